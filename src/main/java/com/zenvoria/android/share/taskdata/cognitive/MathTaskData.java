package com.zenvoria.android.share.taskdata.cognitive;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.share.taskdata.TaskData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MathTaskData extends TaskData
{
    public ArrayList<Double> sequence; // used for idea prediction
    public String text; // used for mental addition and verbal pemdas
    public String answer; // used for idea prediction, and verbal pemdas

    public int answerIndex; // Used for color of math card choice selected, M=0 Y=1 C=2 K=3
    public String hint; // used for mental lexical computation
    public String pattern; // used for miram and monkey mouse
    public int level; // used for miram

    /**
     * Reads the superclass state first, then fields in exactly the order writeToParcel writes
     * them. Changing either order shifts every later value.
     */
    protected MathTaskData( Parcel in )
    {
        super( in );
        text = in.readString();
        answer = in.readString();
        hint = in.readString();
        pattern = in.readString();
        // readList fills an existing list rather than returning one, so a fresh list is created
        // first.
        sequence = new ArrayList<Double>();
        in.readList(sequence, Double.class.getClassLoader());
        answerIndex = in.readInt();
        level = in.readInt();
    }

    public MathTaskData()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Order must mirror the Parcel constructor: the four strings, then sequence, then answerIndex
     * and level.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        super.writeToParcel( dest, flags );

        dest.writeString( text );
        dest.writeString( answer );
        dest.writeString( hint );
        dest.writeString( pattern );
        dest.writeList(sequence);
        dest.writeInt( answerIndex );
        dest.writeInt( level );
    }

    /**
     * Android uses this to rebuild the object from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MathTaskData> CREATOR = new Parcelable.Creator<MathTaskData>()
    {
        public MathTaskData createFromParcel( Parcel in )
        {
            return new MathTaskData( in );
        }

        public MathTaskData[] newArray( int size )
        {
            return new MathTaskData[ size ];
        }
    };
}
