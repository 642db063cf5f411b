/*
 * Shows a symbol-matching task: one or two target symbols above a grid of candidate cards, which
 * the user selects before pressing a done button. The task data travels as JSON in the fragment
 * arguments; newInstance writes it and onActivityCreated reads it back into currentTaskData, then
 * builds the images and grid. Grid clicks and the done button are forwarded to the host activity,
 * which must implement OnMatchingSymbolClickListener (checked in onAttach). The host can then call
 * reveal to mark missed and non-matching cards. Layout and grid alignment depend on the user's
 * handedness preference.
 */
package com.zenvoria.android.fragments.matching;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvoria.android.adapter.SymbolMatchAdapter;
import com.zenvoria.android.fragments.CTTaskFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.share.taskdata.cognitive.memory.SymbolMatchingTaskData;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SymbolMatchingFragment extends CTTaskFragment {

    /**
     * Argument key under which newInstance stores the JSON task data and loadCurrentTaskFromArgs
     * reads it.
     */
    private static final String TASK_DATA_ARG = "firstTaskData";

    @BindView(R.id.left_side_layout)
    View leftSideContainer;
    @BindView(R.id.img_question_single)
    ImageView singleQuestionImageView;
    @BindView(R.id.img_question_first)
    ImageView firstQuestionImageView;
    @BindView(R.id.img_question_second)
    ImageView secondQuestionImageView;
    @BindView(R.id.single_question_layout)
    View singleQuestionContainer;
    @BindView(R.id.double_question_layout)
    View doubleQuestionContainer;
    @BindView(R.id.separator_layout)
    View separatorView;
    @BindView(R.id.grid_Layout)
    ScalableGridLayout itemsGrid;

    @BindView(R.id.done_button)
    Button doneButton;

    /**
     * Null until loadCurrentTaskFromArgs parses the arguments; the grid, column count and reveal
     * checks all read it.
     */
    private SymbolMatchingTaskData currentTaskData;

    protected ViewGroup mRootView;

    public SymbolMatchingFragment() {
        // Required empty public constructor
    }

    public static SymbolMatchingFragment newInstance(SymbolMatchingTaskData taskData) {

        SymbolMatchingFragment fragment = new SymbolMatchingFragment();
        Bundle arguments = new Bundle();
        try {
            // If serialization fails, the error is only logged and the fragment is still returned
            // without this argument.
            arguments.putString(TASK_DATA_ARG, JacksonConfig.MAPPER.writeValueAsString(taskData));
        } catch (JsonProcessingException ex) {
            logger().e(ex);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(SymbolMatchingFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle savedInstanceState) {
        // The handedness preference picks between two layouts; both must contain every view the
        // binding looks up.
        mRootView = (ViewGroup) aInflater.inflate(getLayout(), aContainer, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            loadCurrentTaskFromArgs(arguments);
            // Builds the views only after the data is loaded, because updateTableView reads
            // currentTaskData.
            updateTableView();

        }

        // Each grid click is passed on to the host activity with the clicked item's view and
        // index.
        itemsGrid.setOnItemClickListener((contentView, index) -> {
            OnMatchingSymbolClickListener listener = getMatchingSymbolClickListener();
            listener.onMatchingSymbolClick(contentView, index);
        });

    }


    private int getLayout() {
        return Helper.userHasRightHandedPreference(getActivity()) ?
                R.layout.fragment_symbol_matching :
                R.layout.fragment_symbol_matching_left;
    }


    /**
     * With one target symbol the grid may be widened, e.g. 6 columns by 6 rows gives 9 columns.
     * With two or more, the stored column count is used as is.
     */
    protected int calculateColumnCount() {

        if (currentTaskData.matchingSymbols.size() == 1) {
            return reckonColumnCount(currentTaskData.columns, currentTaskData.rows);
        } else {
            return currentTaskData.columns;
        }

    }

    protected void loadCurrentTaskFromArgs(Bundle arguments) {
        try {
            currentTaskData =
                    JacksonConfig.MAPPER.readValue(
                            arguments.getString(TASK_DATA_ARG),
                            SymbolMatchingTaskData.class);
        } catch (IOException ex) {
            logger().e(ex);
        }
    }

    /**
     * Hides the done button, then walks every grid child. Children without the symbol tag are
     * skipped by both checks. Returns false if at least one matching card was left unselected. The
     * result only turns false for a missed matching card.
     */
    public boolean reveal() {

        doneButton.setVisibility(View.INVISIBLE);

        boolean result = true;
        for (int idx = 0; idx < itemsGrid.getChildCount(); idx++) {
            View contentView = itemsGrid.getChildAt(idx);
            ImageView checkImage = contentView.findViewById(R.id.checkImage);
            ImageView missedSymbol = contentView.findViewById(R.id.missedAnswerSymbol);

            Object tag = checkImage.getTag(R.id.symbol_matching_image_view_tag);
            //If not selected and should have
            if (tag != null && isMatchingSymbol(tag.toString()) && checkImage.getVisibility() != View.VISIBLE) {
                result = false;

                checkImage.setVisibility(View.VISIBLE);
                checkImage.setImageResource(R.drawable.background_symbol_selected_wrong);

                missedSymbol.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
                contentView.startAnimation(animation);
            }
            //Dim every card that is not a matching symbol
            if (tag != null && !isMatchingSymbol(tag.toString())) {
                CardView cardView = contentView.findViewById(R.id.cardView);
                cardView.setCardElevation(0);
                cardView.setAlpha(0.5F);
                checkImage.setVisibility(View.VISIBLE);
                checkImage.setImageResource(R.drawable.background_card_inactive);
            }
        }
        return result;
    }

    protected boolean isMatchingSymbol(String id) {
        // A symbol matches when its id is a key of matchingSymbols.
        return currentTaskData.matchingSymbols.containsKey(id);
    }

    protected OnMatchingSymbolClickListener getMatchingSymbolClickListener() {
        // The cast succeeds because onAttach already rejected hosts that do not implement the
        // interface.
        return (OnMatchingSymbolClickListener) getActivity();
    }

    /**
     * Shows the done button with its localized label. Loads the target symbol images and fills the
     * grid from the task items.
     */
    public void updateTableView() {
        Utils.show(doneButton);
        String done = PostSignUpDataHolder.Companion.getString(requireContext(), "done");
        doneButton.setText(done);

        final List<String> matchingItems = new ArrayList<>();
        // Key order follows the map's iteration order. Reading index 0 requires at least one
        // matching symbol.
        matchingItems.addAll(currentTaskData.matchingSymbols.keySet());

        // Only the first two keys are shown. More than two still uses the two-symbol layout.
        boolean twoSymbols = matchingItems.size() > 1;

        // Image URLs are the task's resourceUrl with the symbol id appended.
        String first = currentTaskData.resourceUrl + matchingItems.get(0);
        String second = twoSymbols ? currentTaskData.resourceUrl + matchingItems.get(1) : null;

        if (!twoSymbols) {
            loadImageToView(first, singleQuestionImageView);
        } else {
            loadImageToView(first, firstQuestionImageView);
            loadImageToView(second, secondQuestionImageView);

            // The single-symbol case leaves both containers as the layout defines them.
            singleQuestionContainer.setVisibility(View.GONE);
            doubleQuestionContainer.setVisibility(View.VISIBLE);
        }

        SymbolMatchAdapter adapter = new SymbolMatchAdapter(
                getActivity(),
                currentTaskData.items,
                currentTaskData.resourceUrl);

        // Left-handed users get the grid items aligned to the right.
        if (!Helper.userHasRightHandedPreference(getActivity())) {
            itemsGrid.setItemsHorizontalAlignment(ScalableGridLayout.ItemsAlignment.RIGHT);
        }
        itemsGrid.setMakeSquare(true);
        itemsGrid.setItemProvider(adapter, calculateColumnCount());

    }

    private void loadImageToView(String url, ImageView view) {
        // Glide loads the image asynchronously, tied to the view's context.
        Glide.with(view.getContext()).load(Uri.parse(url)).into(view);
    }

    @Override
    public void onAttach(Activity aActivity) {
        super.onAttach(aActivity);
        try {
            // The cast only serves as a check. A host without the interface fails here with a
            // message naming it, instead of failing later on the first click.
            OnMatchingSymbolClickListener listener = (OnMatchingSymbolClickListener) aActivity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(aActivity.toString() + " must implement " +
                    OnMatchingSymbolClickListener.class.getSimpleName());
        }
    }


    @OnClick(R.id.done_button)
    public void onDoneButtonClick(View aView) {
        OnMatchingSymbolClickListener listener = getMatchingSymbolClickListener();
        // Notifies the host first, then hides the button so it cannot be pressed again.
        listener.onCheckSymbolClick(aView);

        Utils.makeInvisible(doneButton);
    }

    /**
     * Host callbacks. onMatchingSymbolClick receives a grid item's view and index, and
     * onCheckSymbolClick receives the done button's view.
     */
    public interface OnMatchingSymbolClickListener {

        void onMatchingSymbolClick(View aView, int aIndex);

        void onCheckSymbolClick(View aView);
    }

    /**
     * Only the exact 6x6 and 7x7 shapes are remapped, to 9 and 10 columns. Any other shape returns
     * columnsValue unchanged, e.g. 5x6 gives 5.
     */
    protected int reckonColumnCount(int columnsValue, int rowsValue) {
        int result = columnsValue;
        if (6 == columnsValue && 6 == rowsValue) {
            result = 9;
        } else if (7 == columnsValue && 7 == rowsValue) {
            result = 10;
        }

        return result;
    }


}
