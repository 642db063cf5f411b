/*
 * Immutable ConfirmationKey holding the dialog's texts and its cancelable flag, built only through
 * the nested Builder. The Builder rejects null for title, acceptText and cancelable as soon as
 * they are set, and build() refuses to finish if any of those three was never set; message,
 * declineText and extraText may stay null. Each accessor returns its field unchanged.
 */
package com.zenvoria.android.main.features.confirmation;

import org.parceler.ParcelProperty;

final class AutoValue_ConfirmationKey extends ConfirmationKey {

    /**
     * title, acceptText and cancelable are non-null in every instance built here; the other three
     * may be null.
     */
    private final String title;
    private final String message;
    private final String acceptText;
    private final String declineText;
    private final String extraText;
    private final Boolean cancelable;

    private AutoValue_ConfirmationKey(
            final String title,
            final String message,
            final String acceptText,
            final String declineText,
            final String extraText,
            final Boolean cancelable) {
        this.title = title;
        this.message = message;
        this.acceptText = acceptText;
        this.declineText = declineText;
        this.extraText = extraText;
        this.cancelable = cancelable;
    }

    @Override
    @ParcelProperty("title")
    public String title() {
        return title;
    }

    @Override
    @ParcelProperty("message")
    public String message() {
        return message;
    }

    @Override
    @ParcelProperty("acceptText")
    public String acceptText() {
        return acceptText;
    }

    @Override
    @ParcelProperty("declineText")
    public String declineText() {
        return declineText;
    }

    @Override
    @ParcelProperty("extraText")
    public String extraText() {
        return extraText;
    }

    @Override
    @ParcelProperty("cancelable")
    public Boolean cancelable() {
        return cancelable;
    }


    @Override
    public String toString() {
        // Null optional fields print as the word null, for example message=null.
        return "ConfirmationKey{title=" + title + ", message=" + message + ", acceptText=" + acceptText + ", declineText=" + declineText + ", extraText=" + extraText + ", cancelable=" + cancelable + "}";
    }


    /**
     * Mutable staging area; each setter returns this for chaining, and build() copies the current
     * values, so setting more values on the builder afterwards does not change keys already built.
     */
    static final class Builder extends ConfirmationKey.Builder {

        private String acceptText;
        private Boolean cancelable;
        private String declineText;
        private String extraText;
        private String message;
        private String title;

        Builder() {

        }

        @Override
        public ConfirmationKey.Builder title(final String title) {
            // Null is refused at set time, so title can only be missing in build() if this setter
            // was never called.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public ConfirmationKey.Builder message(final String message) {
            // No null check here: the message is optional.
            this.message = message;
            return this;
        }

        @Override
        public ConfirmationKey.Builder acceptText(final String acceptText) {
            if (acceptText == null) {
                throw new NullPointerException("Null acceptText");
            }
            this.acceptText = acceptText;
            return this;
        }

        @Override
        public ConfirmationKey.Builder declineText(final String declineText) {
            this.declineText = declineText;
            return this;
        }

        @Override
        public ConfirmationKey.Builder extraText(final String extraText) {
            this.extraText = extraText;
            return this;
        }

        @Override
        public ConfirmationKey.Builder cancelable(final Boolean cancelable) {
            if (cancelable == null) {
                throw new NullPointerException("Null cancelable");
            }
            this.cancelable = cancelable;
            return this;
        }

        @Override
        public ConfirmationKey build() {
            // Lists every missing property in one message; for example, with only title set, the
            // text is "Missing required properties: acceptText cancelable".
            if (title == null || acceptText == null || cancelable == null) {
                final StringBuilder missing = new StringBuilder();
                if (title == null) {
                    missing.append(" title");
                }
                if (acceptText == null) {
                    missing.append(" acceptText");
                }
                if (cancelable == null) {
                    missing.append(" cancelable");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Argument order must match the private constructor: title, message, acceptText,
            // declineText, extraText, cancelable.
            return new AutoValue_ConfirmationKey(
                    this.title,
                    this.message,
                    this.acceptText,
                    this.declineText,
                    this.extraText,
                    this.cancelable);
        }

    }

}
