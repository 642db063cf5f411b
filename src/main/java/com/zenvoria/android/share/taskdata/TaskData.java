package com.zenvoria.android.share.taskdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One task of a session as the server sends it: the fields every task type shares. Task types
 * extend it with their own fields. Fields a class does not declare are kept by name and written
 * back out, so a task read as plain TaskData (a session's task list) can be read again as its own
 * type later.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskData implements Parcelable
{
    public Integer taskId;
    public int sessionId;
    public String taskType;
    public String resourceUrl;
    public List<String> resources;
    public InstructionsData instruction;

    private final Map<String, Object> otherFields = new LinkedHashMap<>();

    public TaskData()
    {
    }

    /**
     * Reads in the order writeToParcel writes; subclasses read their own fields after this.
     */
    protected TaskData( Parcel in )
    {
        taskId = (Integer) in.readValue( Integer.class.getClassLoader() );
        sessionId = in.readInt();
        taskType = in.readString();
        resourceUrl = in.readString();
        resources = in.createStringArrayList();
        if ( in.readInt() != 0 )
        {
            String text = in.readString();
            List<String> audioPaths = in.createStringArrayList();
            boolean autoplay = in.readInt() != 0;
            instruction = new InstructionsData( text, audioPaths, autoplay, in.readString() );
        }
        in.readMap( otherFields, TaskData.class.getClassLoader() );
    }

    @JsonAnySetter
    public void setOtherField( String name, Object value )
    {
        otherFields.put( name, value );
    }

    @JsonAnyGetter
    public Map<String, Object> getOtherFields()
    {
        return otherFields;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeValue( taskId );
        dest.writeInt( sessionId );
        dest.writeString( taskType );
        dest.writeString( resourceUrl );
        dest.writeStringList( resources );
        dest.writeInt( instruction != null ? 1 : 0 );
        if ( instruction != null )
        {
            dest.writeString( instruction.getText() );
            dest.writeStringList( instruction.getInstructionAudioPaths() );
            dest.writeInt( instruction.getAutoplayInstructions() ? 1 : 0 );
            dest.writeString( instruction.getChoiceCoverText() );
        }
        dest.writeMap( otherFields );
    }

    public static final Parcelable.Creator<TaskData> CREATOR = new Parcelable.Creator<TaskData>()
    {
        public TaskData createFromParcel( Parcel in )
        {
            return new TaskData( in );
        }

        public TaskData[] newArray( int size )
        {
            return new TaskData[ size ];
        }
    };
}
