/*
 * Carries one immutable diagnosis answer: a page name, a since value, and lists of Disorder and
 * Skill entries, with Jackson and Parceler names on each accessor. The nested Builder requires
 * only pageName. since, disorders and skills may stay null even though their accessors carry
 * not-null annotations, so equals and hashCode compare them null-safely. toBuilder copies the
 * values into a new Builder for a change-and-rebuild cycle.
 */
package com.zenvoria.android.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.ParcelProperty;

final class AutoValue_Diagnosis extends Diagnosis {

    private final String pageName;

    private final String since;

    /**
     * Holds the list reference handed to the builder, not a copy made here, so later changes the
     * caller makes to that list show up in this object and in its hash.
     */
    private final List<Disorder> disorders;

    private final List<Skill> skills;

    private AutoValue_Diagnosis(
        String pageName,
        String since,
        List<Disorder> disorders,
        List<Skill> skills) {
        this.pageName = pageName;
        this.since = since;
        this.disorders = disorders;
        this.skills = skills;
    }

    @com.zenvoria.services.signup.v3.api.validation.NotNull
    @JsonProperty("page_name")
    @ParcelProperty("page_name")
    @Override
    public String pageName() {
        return pageName;
    }

    /**
     * The not-null annotations on since, disorders and skills are declarations only; build()
     * checks just pageName, so these can be null.
     */
    @com.zenvoria.services.signup.v3.api.validation.NotNull(message = "You must select an option")
    @JsonProperty("since")
    @ParcelProperty("since")
    @Override
    public String since() {
        return since;
    }

    @com.zenvoria.services.signup.v3.api.validation.NotNull(message = "You can't leave this empty")
    @JsonProperty("disorders")
    @ParcelProperty("disorders")
    @Override
    public List<Disorder> disorders() {
        return disorders;
    }

    @com.zenvoria.services.signup.v3.api.validation.NotNull(message = "You must select an option")
    @JsonProperty("skills")
    @ParcelProperty("skills")
    @Override
    public List<Skill> skills() {
        return skills;
    }

    @Override
    public String toString() {
        return "Diagnosis{"
            + "pageName=" + pageName + ", "
            + "since=" + since + ", "
            + "disorders=" + disorders + ", "
            + "skills=" + skills
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Diagnosis) {
            Diagnosis that = (Diagnosis) o;
            // Lists are compared with List.equals, element by element in order, so the same
            // disorders in a different order are not equal.
            return (this.pageName.equals(that.pageName()))
                 && ((this.since == null) ? (that.since() == null) : this.since.equals(that.since()))
                 && ((this.disorders == null) ? (that.disorders() == null) : this.disorders.equals(that.disorders()))
                 && ((this.skills == null) ? (that.skills() == null) : this.skills.equals(that.skills()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; with since, disorders and skills all null, the result is
        // (1000003 ^ pageName.hashCode()) multiplied by 1000003 three more times, wrapping on
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.pageName.hashCode();
        h *= 1000003;
        h ^= (since == null) ? 0 : this.since.hashCode();
        h *= 1000003;
        h ^= (disorders == null) ? 0 : this.disorders.hashCode();
        h *= 1000003;
        h ^= (skills == null) ? 0 : this.skills.hashCode();
        return h;
    }

    @Override
    public Diagnosis.Builder toBuilder() {
        return new AutoValue_Diagnosis.Builder(this);
    }

    static final class Builder extends Diagnosis.Builder {
        private String pageName;
        private String since;
        private List<Disorder> disorders;
        private List<Skill> skills;
        Builder() {
        }
        /**
         * Copies the list references from the source, so the builder and the source share the same
         * list objects.
         */
        private Builder(Diagnosis source) {
            this.pageName = source.pageName();
            this.since = source.since();
            this.disorders = source.disorders();
            this.skills = source.skills();
        }
        @Override
        public Diagnosis.Builder pageName(String pageName) {
            if (pageName == null) {
                throw new NullPointerException("Null pageName");
            }
            this.pageName = pageName;
            return this;
        }
        @Override
        public Diagnosis.Builder since(String since) {
            this.since = since;
            return this;
        }
        @Override
        public Diagnosis.Builder disorders(List<Disorder> disorders) {
            // Stores the list as given; null is allowed and clears an earlier value.
            this.disorders = disorders;
            return this;
        }
        @Override
        public Diagnosis.Builder skills(List<Skill> skills) {
            this.skills = skills;
            return this;
        }
        @Override
        public Diagnosis build() {
            // Only pageName is required, so a builder with just pageName set builds an instance
            // with three null fields.
            if (this.pageName == null) {
                throw new IllegalStateException("Missing required properties: pageName");
            }
            return new AutoValue_Diagnosis(
                this.pageName,
                this.since,
                this.disorders,
                this.skills);
        }
    }

}
