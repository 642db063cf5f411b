/*
 * Holds an image map with an image path, an SVG template path, a list of Hotspot regions and two
 * string token maps, read from JSON by Jackson and passed between Android components as a
 * Parcelable. Both classes parcel through a single Bundle keyed by string constants, so writer and
 * reader must use the same keys; a missing key reads back as null or false.
 */
package com.zenvoria.android.share.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.data.network.values.Color;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageMapData implements Parcelable
{

	/**
	 * Only these three fields are parcelled, so the two token maps are null in an instance rebuilt
	 * from a parcel.
	 */
	public static final String IMAGE_PATH_KEY = "imagePathKey";
	public static final String HOTSPOTS_KEY = "hotspotsKey";
	public static final String SVG_TEMPLATE_PATH_KEY = "svgTemplatePathKey";

	public String imagePath;
	public ArrayList<Hotspot> hotspots;
	public HashMap<String, String> questionReplacementTokens;
	public HashMap<String, String> answerReplacementTokens;

	public String svgTemplatePath;

	public ImageMapData()
	{
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// Fields are looked up by key in the Bundle, not by position; the hotspot list is written
		// through each Hotspot's own writeToParcel.
		Bundle b = new Bundle();
		b.putString( IMAGE_PATH_KEY, this.imagePath );
		b.putParcelableArrayList( HOTSPOTS_KEY, this.hotspots );
		b.putString( SVG_TEMPLATE_PATH_KEY, this.svgTemplatePath );
		dest.writeBundle( b );
	}

	private ImageMapData( Parcel in )
	{
		// The class loader lets the Bundle find the Hotspot class when it rebuilds the nested
		// list.
		Bundle b = in.readBundle( getClass().getClassLoader() );
		this.imagePath = b.getString( IMAGE_PATH_KEY );
		this.hotspots = b.getParcelableArrayList( HOTSPOTS_KEY );
		this.svgTemplatePath = b.getString( SVG_TEMPLATE_PATH_KEY );
	}

	/**
	 * Android uses CREATOR to rebuild instances and arrays from a parcel.
	 */
	public static final Parcelable.Creator<ImageMapData> CREATOR = new Parcelable.Creator<ImageMapData>()
	{
		public ImageMapData createFromParcel( Parcel in )
		{
			return new ImageMapData( in );
		}

		public ImageMapData[] newArray( int size )
		{
			return new ImageMapData[ size ];
		}
	};

	/**
	 * One region of the image with position, size, text style and either a value or a text,
	 * parcelled through its own Bundle.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Hotspot implements Parcelable
	{
		/**
		 * x, y, width and height share DIMENSIONS_KEY as one array.
		 */
		public static final String NAME_KEY = "nameKey";
		public static final String DIMENSIONS_KEY = "dimensionsKey";
		public static final String FONT_NAME_KEY = "fontNameKey";
		public static final String TEXT_COLOR_KEY = "textColorKey";
		public static final String VALUE_KEY = "valueKey";
		public static final String TEXT_KEY = "textKey";
		public static final String HIDDEN_KEY = "hiddenKey";
		public static final String ALIGN_KEY = "alignKey"; //l, r, or c
		public static final String BACKGROUND_COLOR_KEY = "backgroundColorKey";
		public static final String VALUE_TYPE_KEY = "valueTypeKey";
		public static final String INTERACTIVE_KEY = "interactiveKey";
		public static final String AUTOFILL_KEY = "autofillKey";

		/**
		 * Enum constants are Serializable, so the value type travels through putSerializable.
		 */
		enum ValueType
		{
			Expression, ListItem
		}

		// Properties pertaining to every hotspot
		public String name, fontName, align;
		public double x, y, width, height;
		public Color textColor, backgroundColor;

		// value and text are mutually exclusive in that (value != null) if (text == null) and vice versa.
		public Object value = null;
		public String text = null;

		public ValueType valueType;
		public boolean interactive;
		public boolean autofill;
		public boolean hidden;

		public Hotspot()
		{
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel( Parcel dest, int flags )
		{
			Bundle b = new Bundle();
			b.putString( NAME_KEY, this.name );
			// Packed as x, y, width, height; the reader unpacks indices 0 to 3 in the same order.
			b.putDoubleArray( DIMENSIONS_KEY, new double[] {this.x, this.y, this.width, this.height} );
			b.putString( FONT_NAME_KEY, this.fontName );
			// textColor must be non-null here, and colours travel as int arrays in R, G, B order.
			b.putIntArray( TEXT_COLOR_KEY, new int[] { this.textColor.R, this.textColor.G, this.textColor.B } );
			// value is put as a String, so it must be null or a String when parcelled.
			b.putString( VALUE_KEY, (String) this.value );
			b.putString( TEXT_KEY, this.text );
			b.putString( ALIGN_KEY, this.align );
			b.putBoolean( HIDDEN_KEY, this.hidden );
			// A null background colour is stored as a null array and read back as null.
			b.putIntArray( BACKGROUND_COLOR_KEY, this.backgroundColor == null ? null
					: new int[] { this.backgroundColor.R, this.backgroundColor.G, this.backgroundColor.B } );
			b.putSerializable( VALUE_TYPE_KEY, this.valueType );
			b.putBoolean( INTERACTIVE_KEY, this.interactive );
			b.putBoolean( AUTOFILL_KEY, this.autofill );
			dest.writeBundle( b );
		}

		private Hotspot( Parcel in )
		{
			Bundle b = in.readBundle( getClass().getClassLoader() );
			this.name = b.getString( NAME_KEY );
			// The array must be present with at least four entries.
			double[] ds = b.getDoubleArray( DIMENSIONS_KEY );
			this.x = ds[0];
			this.y = ds[1];
			this.width = ds[2];
			this.height = ds[3];
			this.fontName = b.getString( FONT_NAME_KEY );
			int[] ints = b.getIntArray( TEXT_COLOR_KEY );
			this.textColor = new Color( ints[0], ints[1], ints[2] );
			// Returns what the writer stored under the key: a String or null.
			this.value = b.get( VALUE_KEY );
			this.text = b.getString( TEXT_KEY );
			this.align = b.getString( ALIGN_KEY );
			this.hidden = b.getBoolean( HIDDEN_KEY );
			int[] bg = b.getIntArray( BACKGROUND_COLOR_KEY );
			this.backgroundColor = bg == null ? null : new Color( bg[0], bg[1], bg[2] );
			// The cast restores the enum, or null if no value type was written.
			this.valueType = (ValueType) b.getSerializable( VALUE_TYPE_KEY );
			this.interactive = b.getBoolean( INTERACTIVE_KEY );
			this.autofill = b.getBoolean( AUTOFILL_KEY );
		}

		/**
		 * Used when the outer Bundle rebuilds the hotspot list.
		 */
		public static final Parcelable.Creator<Hotspot> CREATOR = new Parcelable.Creator<Hotspot>()
		{
			@Override
			public Hotspot createFromParcel( Parcel source )
			{
				return new Hotspot( source );
			}

			@Override
			public Hotspot[] newArray( int size )
			{
				return new Hotspot[ size ];
			}
		};
	}
}
