/*
 * Shows one drop target and reports drags and taps on it. onCreateView inflates one of two
 * layouts, chosen by the task type id, and keeps it in rootView. onActivityCreated then calls
 * initView, which finds the views, sends drags and taps on the drop frame to validate, hides the
 * answer image and text, and applies the arguments: sound button, label visibility, label text and
 * image. updateArticleView and the drag-move callbacks expect initView to have run first, because
 * they use the views it assigns.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.Mappings;
import com.zenvoria.android.util.ViewUtils;
import com.squareup.picasso.RequestCreator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * A single drop target. It can offer a sound button, a text label, and holds the answer's image
 * (or text) hidden until the host shows it.
 */
public class DropFragment extends BaseDropFragment {

    /**
     * The host activity gets this only if it implements the interface, as checked in onAttach; the
     * sound button's taps are then passed to it.
     */
    public interface OnSoundClickListener {
        void onSoundClick(View v);
    }

    /**
     * Like tvTempDrop and dropView, this is null until initView runs in onActivityCreated, so
     * callers must wait until the view has been created.
     */
    public ImageView imgTempDrop;
    public TextView tvTempDrop;
    public FrameLayout dropView;
    protected TextView tvDropHint;
    protected ViewGroup rootView;
    /**
     * Stays null when the activity does not implement OnSoundClickListener, and taps on the sound
     * button are then ignored.
     */
    private OnSoundClickListener mCallback;
    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    /**
     * Selects the target while something is dragged over it, and validates a drop on it.
     */
    protected final View.OnDragListener myDragEventListener = (v, event) -> {
        // Entering highlights the view; leaving it or ending the drag clears the highlight. A drop
        // also clears it before the view goes to validate, so a validated target never stays
        // selected.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                v.setSelected(true);
                break;
            case DragEvent.ACTION_DRAG_EXITED:
            case DragEvent.ACTION_DRAG_ENDED:
                v.setSelected(false);
                break;
            case DragEvent.ACTION_DROP:
                v.setSelected(false);
                validate(v);
                break;
            default:
                break;
        }
        // Returning true for every action, ACTION_DRAG_STARTED included, tells Android this view
        // wants the rest of the drag's events; otherwise ENTERED and DROP would never arrive.
        return true;
    };

    public DropFragment() {
    }

    /**
     * sound and textVisible are boxed, so passing null throws NullPointerException when putBoolean
     * unboxes them. The keys written here are the ones onCreateView and initView read back.
     */
    public static DropFragment newInstance(Boolean sound, Boolean textVisible, String label, String image, int taskTypeId) {
        DropFragment fragment = new DropFragment();
        Bundle args = new Bundle();
        args.putBoolean("sound", sound);
        args.putBoolean("textVisible", textVisible);
        args.putString("label", label);
        args.putString("image", image);
        args.putInt("taskTypeId", taskTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(DropFragment.class);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A cast guarded by instanceof means a host without the interface is accepted quietly
        // rather than failing.
        if (activity instanceof OnSoundClickListener) {
            mCallback = (OnSoundClickListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, or a task type id that is not full word comprehension (a missing int
        // reads as 0), the plain fragment_drop layout is used.
        boolean wordComprehension = args != null && Mappings.ByTaskTypeId.isWordComprehensionFull(args.getInt("taskTypeId"));
        rootView = (ViewGroup) inflater.inflate(
                wordComprehension ? R.layout.fragment_drop_word_comprehension : R.layout.fragment_drop,
                container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already set when initView looks views up in it.
        initView();
    }

    protected void initView() {
        imgTempDrop = rootView.findViewById(R.id.imgDrop);
        tvTempDrop = rootView.findViewById(R.id.tvTempDrop);
        tvDropHint = rootView.findViewById(R.id.tv_drop_hint);
        dropView = rootView.findViewById(R.id.flDrop);
        TextView tvDrop = rootView.findViewById(R.id.tvDrop);
        View imgDropAudio = rootView.findViewById(R.id.imgDropAudio);

        // Both a drop and a plain tap on the frame go to validate, so a target can be filled
        // without dragging.
        dropView.setOnDragListener(myDragEventListener);
        dropView.setOnClickListener(this::validate);
        // The answer image and text start invisible while still taking up space; loadImage and
        // updateArticleView fill them while hidden.
        imgTempDrop.setVisibility(View.INVISIBLE);
        tvTempDrop.setVisibility(View.INVISIBLE);

        Bundle args = getArguments();
        // Without arguments the listeners are still set, but the sound button, label and image
        // keep their layout defaults.
        if (args == null) return;

        boolean sound = args.getBoolean("sound");
        imgDropAudio.setVisibility(sound ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is GONE; the null check covers a host with
        // no callback.
        imgDropAudio.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onSoundClick(v);
        });

        boolean textVisible = args.getBoolean("textVisible");
        tvDrop.setVisibility(textVisible ? View.VISIBLE : View.GONE);
        String label = args.getString("label");
        // A null label leaves both text views with their layout text.
        if (label != null) {
            updateArticleView(label);
        }

        String image = args.getString("image");
        // isEmpty is true for null and for "", so neither starts a load.
        if (!TextUtils.isEmpty(image)) {
            loadImage(image);
        }
    }

    /**
     * Shows the label on the target and keeps it as the answer text.
     */
    public void updateArticleView(String text) {
        // Looked up on each call; rootView must exist, and tvTempDrop must have been assigned by
        // initView, or this throws NullPointerException.
        TextView tvDrop = rootView.findViewById(R.id.tvDrop);
        tvDrop.setText(text);
        tvTempDrop.setText(text);
    }

    /**
     * ResourceManager emits a Picasso RequestCreator; it is observed on the main thread because
     * into() changes a view. A failure is logged and the image simply stays empty.
     */
    private void loadImage(String image) {
        resourceManager.loadImage(image)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger().e(e, "Unable to load image");
                        onCompleted();
                    }

                    @Override
                    public void onNext(RequestCreator requestCreator) {
                        // The image lands in imgTempDrop, which is still invisible until the host
                        // shows it.
                        requestCreator.into(imgTempDrop);
                        onCompleted();
                    }
                });
    }

    public void hideHint() {
        // The hint view may be absent from the inflated layout, or not looked up yet, in which
        // case findViewById left it null.
        if (tvDropHint != null) {
            tvDropHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemsCount() {
        // The target always offers exactly one slot.
        return 1;
    }

    @Override
    public void markCurrentItemFilled(View v) {
        // The passed view is not used; filling hides the hint, clears the highlight and makes the
        // frame unclickable so a later tap no longer reaches validate.
        hideHint();
        dropView.setSelected(false);
        dropView.setClickable(false);
    }

    @Override
    public void onDragMove(float x, float y) {
        // Raw coordinates are truncated to int; the frame stays selected only while ViewUtils
        // reports the point as inside dropView.
        dropView.setSelected(ViewUtils.Companion.isDropIntoDropView((int) x, (int) y, dropView));
    }

    @Override
    public void onDragMoveEnd() {
        // Clears the highlight a drag move may have left once the drag stops.
        dropView.setSelected(false);
    }
}
