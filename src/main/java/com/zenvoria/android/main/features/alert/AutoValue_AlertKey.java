/*
 * Concrete immutable AlertKey that keeps the four properties in final fields and gives value-based
 * toString, equals and hashCode. Its nested Builder takes properties one call at a time. build
 * checks the required ones before calling the private constructor, which is the only way to make
 * an instance.
 */
package com.zenvoria.android.main.features.alert;

import org.parceler.ParcelProperty;

final class AutoValue_AlertKey extends AlertKey {

  private AutoValue_AlertKey(
      final String title,
      final String message,
      final String cancelString,
      final boolean cancelable) {
    this.title = title;
    this.message = message;
    this.cancelString = cancelString;
    this.cancelable = cancelable;
  }

  private final String title;

  @ParcelProperty("title")
  @Override
  public String title() {
    return this.title;
  }

  private final String message;

  @ParcelProperty("message")
  @Override
  public String message() {
    return this.message;
  }

  private final String cancelString;

  @ParcelProperty("cancelString")
  @Override
  public String cancelString() {
    return this.cancelString;
  }

  private final boolean cancelable;

  @ParcelProperty("cancelable")
  @Override
  public boolean cancelable() {
    return this.cancelable;
  }

  @Override
  public String toString() {
    return "AlertKey{"
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "cancelString=" + cancelString + ", "
        + "cancelable=" + cancelable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlertKey) {
      AlertKey that = (AlertKey) o;
      // Compares against any AlertKey through its accessors, not just this class. Title and
      // cancelString cannot be null here because of the builder checks, so only message needs the
      // null-safe branch. The callback field plays no part in equality.
      return (this.title.equals(that.title()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && (this.cancelString.equals(that.cancelString()))
           && (this.cancelable == that.cancelable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each property by multiplying by 1000003 and XOR-ing in its hash. A null message
    // contributes 0, and the boolean contributes 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= cancelString.hashCode();
    h *= 1000003;
    h ^= cancelable ? 1231 : 1237;
    return h;
  }

  static final class Builder extends AlertKey.Builder {
    private String title;
    private String message;
    private String cancelString;
    /**
     * Boxed Boolean so build can tell an unset flag, which is null, from false.
     */
    private Boolean cancelable;
    @Override
    public AlertKey.Builder title(String title) {
      // Null is rejected as soon as it is set, so a bad title fails at this call rather than at
      // build.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public AlertKey.Builder message(String message) {
      // Message is optional, so null is stored without a check.
      this.message = message;
      return this;
    }
    @Override
    public AlertKey.Builder cancelString(String cancelString) {
      if (cancelString == null) {
        throw new NullPointerException("Null cancelString");
      }
      this.cancelString = cancelString;
      return this;
    }
    @Override
    public AlertKey.Builder cancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }
    @Override
    public AlertKey build() {
      // Names every missing required property before throwing. For example, a builder with only
      // message set fails with "Missing required properties: title cancelString cancelable".
      if (this.title == null
          || this.cancelString == null
          || this.cancelable == null) {
        StringBuilder missing = new StringBuilder();
        if (this.title == null) {
          missing.append(" title");
        }
        if (this.cancelString == null) {
          missing.append(" cancelString");
        }
        if (this.cancelable == null) {
          missing.append(" cancelable");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AlertKey(
          this.title,
          this.message,
          this.cancelString,
          this.cancelable);
    }
  }

}
