/*
 * Sentence-completion task data: a list of string-map segments, the indices of filled segments,
 * and distractor maps shaped like the segments. It parcels on top of TaskData: base fields go
 * first, then segments, filledSegmentIndices and distractors, and the reading constructor must
 * take them in that same order or the lists are misread.
 */
package com.zenvoria.android.share.taskdata.sentenceplanning;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.share.taskdata.TaskData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActiveSentenceCompletionTaskData extends TaskData
{
    // Contain analogous entries to the content / replacement token fields of the segments list.
    public List<Map<String, String>> distractors = new ArrayList<>();

    /**
     * All three lists come from their initializers as empty lists, so none start null.
     */
    public ActiveSentenceCompletionTaskData()
    {
    }

    /**
     * Field initializers run right after super(in), so the fresh lists assigned here replace them
     * before readList fills them.
     */
    protected ActiveSentenceCompletionTaskData( Parcel in )
    {
        super( in );
        segments = new ArrayList<>();
        in.readList( segments, Map.class.getClassLoader() );
        filledSegmentIndices = new ArrayList<>();
        in.readList( filledSegmentIndices, Integer.class.getClassLoader() );
        distractors = new ArrayList<>();
        in.readList( distractors, Map.class.getClassLoader() );
    }

    public List<Map<String, String>> segments = new ArrayList<>();

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        super.writeToParcel( dest, flags );
        dest.writeList(segments);
        dest.writeList(filledSegmentIndices);
        dest.writeList(distractors);
    }

    /**
     * Each value is a position in segments; for example [0, 2] refers to segments.get(0) and
     * segments.get(2).
     */
    public List<Integer> filledSegmentIndices = new ArrayList<>(); // indices into 'segments'

    @Override
    public int describeContents()
    {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to build typed arrays.
     */
    public static final Parcelable.Creator<ActiveSentenceCompletionTaskData> CREATOR = new Parcelable.Creator<ActiveSentenceCompletionTaskData>()
    {
        public ActiveSentenceCompletionTaskData createFromParcel( Parcel in )
        {
            return new ActiveSentenceCompletionTaskData( in );
        }

        public ActiveSentenceCompletionTaskData[] newArray( int size )
        {
            return new ActiveSentenceCompletionTaskData[ size ];
        }
    };
}
