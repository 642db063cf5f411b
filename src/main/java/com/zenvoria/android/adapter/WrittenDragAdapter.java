/*
 * Feeds a spelling drag task with letter tiles, one per SpellingElement, and works out which tiles
 * start hidden because their letters are already filled into the target word. The constructor
 * sorts the prefilled target indices and computes positionsToHide once from them and the target
 * string. shouldHideView then combines those positions with tiles placed later in the session, and
 * bindView applies the result to each tile's letter and drag handle.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.SpellingElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WrittenDragAdapter extends BaseDragAdapter<SpellingElement> {
    List<SpellingElement> spellingElements = new ArrayList<>();
    int size;
    String targetLetters;
    /**
     * Indices into targetLetters that are already filled; may be null, and the constructor sorts
     * the caller's list in place.
     */
    List<Integer> filledIndices = new ArrayList<>();
    char[] targetLettersArray;
    List<String> removeItem = new ArrayList<>();

    public WrittenDragAdapter(Context mContext, List<SpellingElement> spellingElements, List<Integer> filledIndices, String targetLetters) {
        this.mContext = mContext;
        this.spellingElements = spellingElements;
        this.filledIndices = filledIndices;
        this.targetLetters = targetLetters;
        targetLettersArray = new char[targetLetters.length()];
        targetLettersArray = targetLetters.toCharArray();

        if (filledIndices == null)
            removeItem = new ArrayList<>();
        else {
            Collections.sort(filledIndices, Integer::compareTo);
            removeItem = removeItem(filledIndices, targetLettersArray);
        }
        // Must run after the assignments above, because initPositionsToHide reads
        // spellingElements, filledIndices and targetLetters.
        positionsToHide = initPositionsToHide();
    }

    @Override
    protected List<SpellingElement> getItems() {
        return spellingElements;
    }

    @Override
    public void onMarkItemPlaced(int dropPosition) {
        // NO_DROP means the tile was released outside any slot, so nothing is removed from the
        // selected element.
        if (dropPosition != BaseDragFragment.NO_DROP)
            getItem(selectedPosition).removeSoundForIndex(dropPosition);
    }

    @Override
    protected boolean shouldHideView(int position) {
        // A tile is hidden if the base adapter recorded it as placed in this session or if a
        // prefilled letter consumed it.
        return placedPositions.contains(position) || positionsToHide.contains(position);
    }

    private List<Integer> positionsToHide;

    private List<Integer> initPositionsToHide() {
        List<String> placeHolderStrings = new LinkedList<>();
        for (SpellingElement element : spellingElements) {
            placeHolderStrings.add(String.valueOf(element.getLetter()));
        }

        // Example:
        // target is "apple" scrambled is "epalp"
        // Dropped "pp"
        // Disabled drag items "p", "p"
        // Exclude the dropped "p" element in the list to find the potential index to disable

        List<String> copy = new ArrayList<String>(placeHolderStrings);

        if (filledIndices == null) {
            return new ArrayList<>();
        }

        // Each filled letter claims the first unclaimed tile with that letter, so repeated letters
        // hide distinct tiles. With tiles "epalp" and indices [1, 2] of "apple", both look for
        // "p": the first hits tile 1, and once that tile is "%%" the second hits tile 4, giving
        // [1, 4]. Every filled letter must appear among the tiles, since indexOf would otherwise
        // return -1 and set would throw.
        for (int index : filledIndices) {
            int indexOfLetterInIncomingCharactersForDropIndex = copy.indexOf(String.valueOf(targetLetters.charAt(index)));
            copy.set(indexOfLetterInIncomingCharactersForDropIndex, "%%");
        }

        List<Integer> potentialIndexes = new ArrayList<>();

        for (int i = 0; i < copy.size(); i++) {
            // "%%" cannot equal a one-letter string, so only claimed tiles match.
            if (copy.get(i).equals("%%")) {
                potentialIndexes.add(i);
            }
        }

        return potentialIndexes;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_written_drag, parent, false);
    }

    @Override
    public void bindView(int position, View itemView) {
        SpellingElement element = spellingElements.get(position);
        TextView text = itemView.findViewById(R.id.taskWord);
        ImageView image = itemView.findViewById(R.id.dragWordHandleIcon);
        text.setText(String.valueOf(element.getLetter()));
        text.setTag(element);
        applySelectionAndVisibility(text, position);
        applySelectionAndVisibility(image, position);
        addAnimatedView(itemView);
    }

    private List<String> removeItem(List<Integer> order, char letters[]) {
        List<String> item = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            int position = order.get(i);
            item.add(String.valueOf(letters[position]));
        }
        return item;
    }

}
