/*
 * Flattens a Response into an Android Parcel and rebuilds it from one, field by field in one fixed
 * order. Writing goes through writeToParcel into the static write method, and CREATOR reads
 * through the static read method. Both pass an IdentityCollection, so an instance seen again in
 * the same parcel is written and read as a single integer key instead of its fields. Because no
 * field names are stored, write and read must keep exactly the same sequence and encoding for
 * every field.
 */
package com.zenvoria.android.main.features.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements both Parcelable, for the platform, and ParcelWrapper, so callers can unwrap the
 * Response with getParcel after the trip through a Parcel.
 */
public class Response$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.response.Response> {

  /**
   * The wrapped instance; it is set once in the constructor and is what writeToParcel serializes
   * and getParcel returns.
   */
  private com.zenvoria.android.main.features.response.Response response$$0;

  public Response$$Parcelable(com.zenvoria.android.main.features.response.Response response) {
    response$$0 = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per top-level write means identity keys only deduplicate within
    // this one parcel.
    write(response$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.response.Response response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result other than -1 means this Response was already written earlier in the same parcel,
    // so only its key is emitted and none of its fields are.
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put is written ahead of the fields so that read can register the rebuilt
      // object under the same number.
      parcel.writeInt(identityMap.put(response));
      // Each boxed number is written as an int marker followed by its value only when present. A
      // null localId writes just -1, while a localId of 7 writes 1 and then the long 7.
      if (response.localId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.localId());
      }
      if (response.responseId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.responseId());
      }
      // Strings carry no marker because Parcel.writeString records null itself.
      parcel.writeString(response.uuid());
      if (response.sessionId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.sessionId());
      }
      if (response.patientId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.patientId());
      }
      if (response.userId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.userId());
      }
      parcel.writeString(response.taskType());
      if (response.taskId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.taskId());
      }
      if (response.accuracy() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // Double fields use the same marker scheme but writeDouble, so read must call readDouble
        // for them and readLong for the Long fields.
        parcel.writeDouble(response.accuracy());
      }
      if (response.latency() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(response.latency());
      }
      if (response.latitude() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(response.latitude());
      }
      if (response.longitude() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(response.longitude());
      }
      parcel.writeString(response.skipType());
      parcel.writeString(response.skipReason());
      if (response.startTime() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.startTime());
      }
      if (response.timestamp() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.timestamp());
      }
      parcel.writeString(response.clientVersionNumber());
      parcel.writeString(response.clientHardwareType());
      parcel.writeString(response.clientOSVersion());
      parcel.writeString(response.taskJson());
      parcel.writeString(response.additionalDataJson());
      if (response.taskTypeId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.taskTypeId());
      }
      if (response.taskLevel() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.taskLevel());
      }
      parcel.writeString(response.screenshotUrl());
      if (response.sendAttempts() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(response.sendAttempts());
      }
      // color is the last field, so read must also consume it last or every earlier value would be
      // misaligned.
      parcel.writeString(response.color());
    }
  }

  @Override
  public com.zenvoria.android.main.features.response.Response getParcel() {
    return response$$0;
  }

  @Override
  public int describeContents() {
    // Zero tells the platform that the parcel holds no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<Response$$Parcelable> CREATOR = new Parcelable.Creator<Response$$Parcelable>() {
		 @Override
		 public Response$$Parcelable createFromParcel(Parcel parcel) {
			 // Each unparcel starts from an empty identity map, matching the fresh map used on the
			 // write side.
			 return new Response$$Parcelable(read(parcel, new IdentityCollection()));
		 }
		 
		 @Override
		 public Response$$Parcelable[] newArray(int size) {
			 // The array only holds the slots and every element starts as null, as
			 // Parcelable.Creator requires.
			 return new Response$$Parcelable[size];
		 }
	 };

  public static com.zenvoria.android.main.features.response.Response read(Parcel parcel, IdentityCollection identityMap) {
    com.zenvoria.android.main.features.response.Response result;
    // The first int is always the identity key that write emitted, whether or not fields follow.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to an object whose fields are being read right now.
      // Returning it would hand back an unfinished instance, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A known key means the object was already rebuilt earlier in this parcel, and the same
      // instance is reused.
      result = (com.zenvoria.android.main.features.response.Response) identityMap.get(identity);
    } else {
      // Reserving a slot before the fields are read lets a nested read of the same identity be
      // detected as a loop.
      int key = identityMap.reserve();
      // A marker below zero stands for the -1 that write emits for null. Only when it is not
      // negative does the long that follows get consumed.
      Long localId = parcel.readInt() < 0 ? null : parcel.readLong();
      Long responseId = parcel.readInt() < 0 ? null : parcel.readLong();
      String uuid = parcel.readString();
      Long sessionId = parcel.readInt() < 0 ? null : parcel.readLong();
      Long patientId = parcel.readInt() < 0 ? null : parcel.readLong();
      Long userId = parcel.readInt() < 0 ? null : parcel.readLong();
      String taskType = parcel.readString();
      Long taskId = parcel.readInt() < 0 ? null : parcel.readLong();
      Double accuracy = parcel.readInt() < 0 ? null : parcel.readDouble();
      Double latency = parcel.readInt() < 0 ? null : parcel.readDouble();
      Double latitude = parcel.readInt() < 0 ? null : parcel.readDouble();
      Double longitude = parcel.readInt() < 0 ? null : parcel.readDouble();
      String skipType = parcel.readString();
      String skipReason = parcel.readString();
      Long startTime = parcel.readInt() < 0 ? null : parcel.readLong();
      Long timestamp = parcel.readInt() < 0 ? null : parcel.readLong();
      String clientVersionNumber = parcel.readString();
      String clientHardwareType = parcel.readString();
      String clientOSVersion = parcel.readString();
      String taskJson = parcel.readString();
      String additionalDataJson = parcel.readString();
      Long taskTypeId = parcel.readInt() < 0 ? null : parcel.readLong();
      Long taskLevel = parcel.readInt() < 0 ? null : parcel.readLong();
      String screenshotUrl = parcel.readString();
      Long sendAttempts = parcel.readInt() < 0 ? null : parcel.readLong();
      String color = parcel.readString();
      // Every value is read into a local first, and the immutable instance is then built in one
      // call to the static create factory, in its parameter order.
      com.zenvoria.android.main.features.response.Response response = com.zenvoria.android.main.features.response.Response.create(
              localId
              , responseId
              , uuid
              , sessionId
              , patientId
              , userId
              , taskType
              , taskId
              , accuracy
              , latency
              , latitude
              , longitude
              , skipType
              , skipReason
              , startTime
              , timestamp
              , clientVersionNumber
              , clientHardwareType
              , clientOSVersion
              , taskJson
              , additionalDataJson
              , taskTypeId
              , taskLevel
              , screenshotUrl
              , sendAttempts
              , color
      );
      // Putting the object under the reserved key fills that slot, so isReserved no longer holds
      // for it. Putting it under the parcel's identity lets later references to that number
      // resolve to this instance.
      identityMap.put(key, response);
      identityMap.put(identity, response);
      result = response;
    }
    return result;
  }

}
