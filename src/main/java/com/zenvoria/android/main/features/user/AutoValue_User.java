/*
 * Holds one user's account record as an immutable value of twenty-six properties, each read
 * through an accessor annotated with a matching JSON and Parceler property name. Instances come
 * only from the nested Builder: callers set properties through chained setters, then call build,
 * which checks that the eleven required properties are present before invoking the private
 * constructor. toBuilder goes the other way, copying every property of an existing user into a
 * fresh Builder so one value can be changed and a new instance built. The equals, hashCode and
 * toString methods all cover the same twenty-six properties, so two users with equal values behave
 * as one key in hash-based collections.
 */
package com.zenvoria.android.main.features.user;

import com.zenvoria.android.signup.v3.api.Account;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

/**
 * Extends User, so callers normally hold it as a User and never name this class; it is reached
 * through the Builder and toBuilder.
 */
final class AutoValue_User extends User {

   /**
    * All fields are final and set once in the constructor. customerStatus, id, username, type,
    * acceptedEULA, isDemo, promptChangePassword, isLeftHanded, isAccountActive, doNotContact and
    * isLoggedIn are never null because build checks them first. The other fifteen may be null, so
    * a caller unboxing a Boolean such as managedByNPE or hasDoneHomework must test for null first.
    */
   private final Boolean managedByNPE;
   private final Boolean haveClinician;
   private final Boolean haveSkills;
   private final String customerStatus;
   private final Long id;
   private final String username;
   private final String firstName;
   private final String lastName;
   private final String nickname;
   private final String email;
   private final Long age;
   private final String phoneNumber;
   private final Account.Type type;
   private final Boolean acceptedEULA;
   private final Boolean isDemo;
   private final Boolean promptChangePassword;
   private final Boolean isLeftHanded;
   private final Boolean isAccountActive;
   private final Boolean doNotContact;
   private final Boolean isLoggedIn;
   private final String leadSource;
   private final String accessToken;
   private final String locale;
   private final String language;
   private final Boolean hasDoneHomework;
   private final Boolean canUpdateEmail;

   /**
    * Private and called only from Builder.build, which is what guarantees the non-null rule for
    * the required fields; the argument order must match the call in build exactly, since many
    * neighbouring parameters share a type and a swap would still compile.
    */
   private AutoValue_User(final Boolean managedByNPE, final Boolean haveClinician, final Boolean haveSkills, final String customerStatus, final Long id, final String username, final String firstName, final String lastName, final String nickname, final String email, final Long age, final String phoneNumber, final Account.Type type, final Boolean acceptedEULA, final Boolean isDemo, final Boolean promptChangePassword, final Boolean isLeftHanded, final Boolean isAccountActive, final Boolean doNotContact, final Boolean isLoggedIn, final String leadSource, final String accessToken, final String locale, final String language, final Boolean hasDoneHomework, final Boolean canUpdateEmail) {
      this.managedByNPE = managedByNPE;
      this.haveClinician = haveClinician;
      this.haveSkills = haveSkills;
      this.customerStatus = customerStatus;
      this.id = id;
      this.username = username;
      this.firstName = firstName;
      this.lastName = lastName;
      this.nickname = nickname;
      this.email = email;
      this.age = age;
      this.phoneNumber = phoneNumber;
      this.type = type;
      this.acceptedEULA = acceptedEULA;
      this.isDemo = isDemo;
      this.promptChangePassword = promptChangePassword;
      this.isLeftHanded = isLeftHanded;
      this.isAccountActive = isAccountActive;
      this.doNotContact = doNotContact;
      this.isLoggedIn = isLoggedIn;
      this.leadSource = leadSource;
      this.accessToken = accessToken;
      this.locale = locale;
      this.language = language;
      this.hasDoneHomework = hasDoneHomework;
      this.canUpdateEmail = canUpdateEmail;
   }

   /**
    * Each accessor carries the same key for Jackson and Parceler, equal to the accessor name;
    * renaming a method without keeping its annotation value would change the external key and
    * break data already stored or sent under the old name.
    */
   @JsonProperty("managedByNPE")
   @ParcelProperty("managedByNPE")
   public Boolean managedByNPE() {
      return this.managedByNPE;
   }

   @JsonProperty("haveClinician")
   @ParcelProperty("haveClinician")
   public Boolean haveClinician() {
      return this.haveClinician;
   }

   @JsonProperty("haveSkills")
   @ParcelProperty("haveSkills")
   public Boolean haveSkills() {
      return this.haveSkills;
   }

   @JsonProperty("customerStatus")
   @ParcelProperty("customerStatus")
   public String customerStatus() {
      return this.customerStatus;
   }

   /**
    * Never null on an instance of this class, because both the id setter and build reject a
    * missing value.
    */
   @JsonProperty("id")
   @ParcelProperty("id")
   public Long id() {
      return this.id;
   }

   @JsonProperty("username")
   @ParcelProperty("username")
   public String username() {
      return this.username;
   }

   @JsonProperty("firstName")
   @ParcelProperty("firstName")
   public String firstName() {
      return this.firstName;
   }

   @JsonProperty("lastName")
   @ParcelProperty("lastName")
   public String lastName() {
      return this.lastName;
   }

   @JsonProperty("nickname")
   @ParcelProperty("nickname")
   public String nickname() {
      return this.nickname;
   }

   @JsonProperty("email")
   @ParcelProperty("email")
   public String email() {
      return this.email;
   }

   @JsonProperty("age")
   @ParcelProperty("age")
   public Long age() {
      return this.age;
   }

   @JsonProperty("phoneNumber")
   @ParcelProperty("phoneNumber")
   public String phoneNumber() {
      return this.phoneNumber;
   }

   /**
    * Required like id; the Account.Type enum value is compared with equals and hashed with the
    * enum's identity hash.
    */
   @JsonProperty("type")
   @ParcelProperty("type")
   public Account.Type type() {
      return this.type;
   }

   @JsonProperty("acceptedEULA")
   @ParcelProperty("acceptedEULA")
   public Boolean acceptedEULA() {
      return this.acceptedEULA;
   }

   @JsonProperty("isDemo")
   @ParcelProperty("isDemo")
   public Boolean isDemo() {
      return this.isDemo;
   }

   @JsonProperty("promptChangePassword")
   @ParcelProperty("promptChangePassword")
   public Boolean promptChangePassword() {
      return this.promptChangePassword;
   }

   @JsonProperty("isLeftHanded")
   @ParcelProperty("isLeftHanded")
   public Boolean isLeftHanded() {
      return this.isLeftHanded;
   }

   @JsonProperty("isAccountActive")
   @ParcelProperty("isAccountActive")
   public Boolean isAccountActive() {
      return this.isAccountActive;
   }

   @JsonProperty("doNotContact")
   @ParcelProperty("doNotContact")
   public Boolean doNotContact() {
      return this.doNotContact;
   }

   @JsonProperty("isLoggedIn")
   @ParcelProperty("isLoggedIn")
   public Boolean isLoggedIn() {
      return this.isLoggedIn;
   }

   @JsonProperty("leadSource")
   @ParcelProperty("leadSource")
   public String leadSource() {
      return this.leadSource;
   }

   @JsonProperty("accessToken")
   @ParcelProperty("accessToken")
   public String accessToken() {
      return this.accessToken;
   }

   @JsonProperty("locale")
   @ParcelProperty("locale")
   public String locale() {
      return this.locale;
   }

   @JsonProperty("language")
   @ParcelProperty("language")
   public String language() {
      return this.language;
   }

   @JsonProperty("hasDoneHomework")
   @ParcelProperty("hasDoneHomework")
   public Boolean hasDoneHomework() {
      return this.hasDoneHomework;
   }

   @JsonProperty("canUpdateEmail")
   @ParcelProperty("canUpdateEmail")
   public Boolean canUpdateEmail() {
      return this.canUpdateEmail;
   }

   /**
    * Prints every property in declaration order inside "User{...}", with null shown as the word
    * null; for example an unset nickname appears as "nickname=null".
    */
   public String toString() {
      return "User{managedByNPE=" + this.managedByNPE + ", haveClinician=" + this.haveClinician + ", haveSkills=" + this.haveSkills + ", customerStatus=" + this.customerStatus + ", id=" + this.id + ", username=" + this.username + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", nickname=" + this.nickname + ", email=" + this.email + ", age=" + this.age + ", phoneNumber=" + this.phoneNumber + ", type=" + this.type + ", acceptedEULA=" + this.acceptedEULA + ", isDemo=" + this.isDemo + ", promptChangePassword=" + this.promptChangePassword + ", isLeftHanded=" + this.isLeftHanded + ", isAccountActive=" + this.isAccountActive + ", doNotContact=" + this.doNotContact + ", isLoggedIn=" + this.isLoggedIn + ", leadSource=" + this.leadSource + ", accessToken=" + this.accessToken + ", locale=" + this.locale + ", language=" + this.language + ", hasDoneHomework=" + this.hasDoneHomework + ", canUpdateEmail=" + this.canUpdateEmail + "}";
   }

   /**
    * Accepts any User, not just this class, and reads the other side through its accessors, so a
    * different User implementation with the same values compares equal.
    */
   public boolean equals(final Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof User) {
         // The cast is guaranteed by the instanceof test just above; a null argument fails that
         // test and falls through to return false.
         User that = (User) o;
         // Optional properties use a null-safe check where both null counts as equal, while
         // required ones call equals directly because this side can never be null. If the other
         // User returned null for a required property, equals(null) yields false rather than
         // throwing.
         return (this.managedByNPE == null ? that.managedByNPE() == null : this.managedByNPE.equals(that.managedByNPE()))
               && (this.haveClinician == null ? that.haveClinician() == null : this.haveClinician.equals(that.haveClinician()))
               && (this.haveSkills == null ? that.haveSkills() == null : this.haveSkills.equals(that.haveSkills()))
               && this.customerStatus.equals(that.customerStatus())
               && this.id.equals(that.id())
               && this.username.equals(that.username())
               && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
               && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
               && (this.nickname == null ? that.nickname() == null : this.nickname.equals(that.nickname()))
               && (this.email == null ? that.email() == null : this.email.equals(that.email()))
               && (this.age == null ? that.age() == null : this.age.equals(that.age()))
               && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
               && this.type.equals(that.type())
               && this.acceptedEULA.equals(that.acceptedEULA())
               && this.isDemo.equals(that.isDemo())
               && this.promptChangePassword.equals(that.promptChangePassword())
               && this.isLeftHanded.equals(that.isLeftHanded())
               && this.isAccountActive.equals(that.isAccountActive())
               && this.doNotContact.equals(that.doNotContact())
               && this.isLoggedIn.equals(that.isLoggedIn())
               && (this.leadSource == null ? that.leadSource() == null : this.leadSource.equals(that.leadSource()))
               && (this.accessToken == null ? that.accessToken() == null : this.accessToken.equals(that.accessToken()))
               && (this.locale == null ? that.locale() == null : this.locale.equals(that.locale()))
               && (this.language == null ? that.language() == null : this.language.equals(that.language()))
               && (this.hasDoneHomework == null ? that.hasDoneHomework() == null : this.hasDoneHomework.equals(that.hasDoneHomework()))
               && (this.canUpdateEmail == null ? that.canUpdateEmail() == null : this.canUpdateEmail.equals(that.canUpdateEmail()));
      } else {
         return false;
      }
   }

   /**
    * Combines the same twenty-six properties that equals compares, in declaration order, so equal
    * users always produce equal hashes; adding a property to one method without the other would
    * break that contract.
    */
   public int hashCode() {
      // Starts at 1 and, for each property, multiplies by the prime 1000003 before XOR-ing in the
      // property's hash, so the position of a value affects the result. Multiplication wraps
      // silently on int overflow, which is expected here.
      int h = 1;
      h *= 1000003;
      // Null contributes 0. Worked start: with managedByNPE null, h goes 1, then 1000003, then
      // stays 1000003 after XOR with 0; with it true, the XOR uses Boolean's hash 1231 instead.
      h ^= this.managedByNPE == null ? 0 : this.managedByNPE.hashCode();
      h *= 1000003;
      h ^= this.haveClinician == null ? 0 : this.haveClinician.hashCode();
      h *= 1000003;
      h ^= this.haveSkills == null ? 0 : this.haveSkills.hashCode();
      h *= 1000003;
      // No null check is needed for required properties, since build guarantees them; calling
      // hashCode directly would throw only if that rule were bypassed.
      h ^= this.customerStatus.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.username.hashCode();
      h *= 1000003;
      h ^= this.firstName == null ? 0 : this.firstName.hashCode();
      h *= 1000003;
      h ^= this.lastName == null ? 0 : this.lastName.hashCode();
      h *= 1000003;
      h ^= this.nickname == null ? 0 : this.nickname.hashCode();
      h *= 1000003;
      h ^= this.email == null ? 0 : this.email.hashCode();
      h *= 1000003;
      h ^= this.age == null ? 0 : this.age.hashCode();
      h *= 1000003;
      h ^= this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= this.acceptedEULA.hashCode();
      h *= 1000003;
      h ^= this.isDemo.hashCode();
      h *= 1000003;
      h ^= this.promptChangePassword.hashCode();
      h *= 1000003;
      h ^= this.isLeftHanded.hashCode();
      h *= 1000003;
      h ^= this.isAccountActive.hashCode();
      h *= 1000003;
      h ^= this.doNotContact.hashCode();
      h *= 1000003;
      h ^= this.isLoggedIn.hashCode();
      h *= 1000003;
      h ^= this.leadSource == null ? 0 : this.leadSource.hashCode();
      h *= 1000003;
      h ^= this.accessToken == null ? 0 : this.accessToken.hashCode();
      h *= 1000003;
      h ^= this.locale == null ? 0 : this.locale.hashCode();
      h *= 1000003;
      h ^= this.language == null ? 0 : this.language.hashCode();
      h *= 1000003;
      h ^= this.hasDoneHomework == null ? 0 : this.hasDoneHomework.hashCode();
      h *= 1000003;
      h ^= this.canUpdateEmail == null ? 0 : this.canUpdateEmail.hashCode();
      // The result depends on every property, so changing one field through toBuilder and building
      // again will normally give a different hash.
      return h;
   }

   /**
    * Returns a new Builder pre-filled from this instance; because fields are final, setting values
    * on the builder never alters this user.
    */
   public User.Builder toBuilder() {
      return new AutoValue_User.Builder(this);
   }

   /**
    * Mutable and not thread-safe; one builder is meant to be filled by one caller and then built,
    * and it can be built again after further changes, each call producing a separate instance.
    */
   static final class Builder extends User.Builder {

      /**
       * Mirror the value class fields but start as null and may stay null until build, which is
       * where required-ness is finally enforced.
       */
      private Boolean managedByNPE;
      private Boolean haveClinician;
      private Boolean haveSkills;
      private String customerStatus;
      private Long id;
      private String username;
      private String firstName;
      private String lastName;
      private String nickname;
      private String email;
      private Long age;
      private String phoneNumber;
      private Account.Type type;
      private Boolean acceptedEULA;
      private Boolean isDemo;
      private Boolean promptChangePassword;
      private Boolean isLeftHanded;
      private Boolean isAccountActive;
      private Boolean doNotContact;
      private Boolean isLoggedIn;
      private String leadSource;
      private String accessToken;
      private String locale;
      private String language;
      private Boolean hasDoneHomework;
      private Boolean canUpdateEmail;

      /**
       * Starts with every property null, so build throws until all eleven required properties have
       * been set.
       */
      Builder() {
      }

      /**
       * Copies all twenty-six properties through the accessors, so any User, not only this class,
       * can seed a builder; required ones arrive already non-null.
       */
      private Builder(final User user) {
         this.managedByNPE = user.managedByNPE();
         this.haveClinician = user.haveClinician();
         this.haveSkills = user.haveSkills();
         this.customerStatus = user.customerStatus();
         this.id = user.id();
         this.username = user.username();
         this.firstName = user.firstName();
         this.lastName = user.lastName();
         this.nickname = user.nickname();
         this.email = user.email();
         this.age = user.age();
         this.phoneNumber = user.phoneNumber();
         this.type = user.type();
         this.acceptedEULA = user.acceptedEULA();
         this.isDemo = user.isDemo();
         this.promptChangePassword = user.promptChangePassword();
         this.isLeftHanded = user.isLeftHanded();
         this.isAccountActive = user.isAccountActive();
         this.doNotContact = user.doNotContact();
         this.isLoggedIn = user.isLoggedIn();
         this.leadSource = user.leadSource();
         this.accessToken = user.accessToken();
         this.locale = user.locale();
         this.language = user.language();
         this.hasDoneHomework = user.hasDoneHomework();
         this.canUpdateEmail = user.canUpdateEmail();
      }

      /**
       * Optional setters store the argument as given, null included, and return this builder for
       * chaining; passing null clears a value copied in by toBuilder.
       */
      public User.Builder managedByNPE(final Boolean managedByNPE) {
         this.managedByNPE = managedByNPE;
         return this;
      }

      public User.Builder haveClinician(final Boolean haveClinician) {
         this.haveClinician = haveClinician;
         return this;
      }

      public User.Builder haveSkills(final Boolean haveSkills) {
         this.haveSkills = haveSkills;
         return this;
      }

      /**
       * Required setters fail fast: a null argument throws NullPointerException naming the
       * property immediately, instead of waiting for build to report it.
       */
      public User.Builder customerStatus(final String customerStatus) {
         // When the throw happens, the previous value is left unchanged, so the builder stays
         // usable.
         if(customerStatus == null) {
            throw new NullPointerException("Null customerStatus");
         } else {
            this.customerStatus = customerStatus;
            return this;
         }
      }

      /**
       * Same fail-fast rule as customerStatus; the message is "Null id".
       */
      public User.Builder id(final Long id) {
         if(id == null) {
            throw new NullPointerException("Null id");
         } else {
            this.id = id;
            return this;
         }
      }

      public User.Builder username(final String username) {
         if(username == null) {
            throw new NullPointerException("Null username");
         } else {
            this.username = username;
            return this;
         }
      }

      public User.Builder firstName(final String firstName) {
         this.firstName = firstName;
         return this;
      }

      public User.Builder lastName(final String lastName) {
         this.lastName = lastName;
         return this;
      }

      public User.Builder nickname(final String nickname) {
         this.nickname = nickname;
         return this;
      }

      public User.Builder email(final String email) {
         this.email = email;
         return this;
      }

      public User.Builder age(final Long age) {
         this.age = age;
         return this;
      }

      public User.Builder phoneNumber(final String phoneNumber) {
         this.phoneNumber = phoneNumber;
         return this;
      }

      /**
       * The enum type is required and rejected when null, like the other required setters.
       */
      public User.Builder type(final Account.Type type) {
         if(type == null) {
            throw new NullPointerException("Null type");
         } else {
            this.type = type;
            return this;
         }
      }

      /**
       * Required flags such as acceptedEULA must be an explicit true or false; null is refused
       * here and also counted as missing by build.
       */
      public User.Builder acceptedEULA(final Boolean acceptedEULA) {
         if(acceptedEULA == null) {
            throw new NullPointerException("Null acceptedEULA");
         } else {
            this.acceptedEULA = acceptedEULA;
            return this;
         }
      }

      public User.Builder isDemo(final Boolean isDemo) {
         if(isDemo == null) {
            throw new NullPointerException("Null isDemo");
         } else {
            this.isDemo = isDemo;
            return this;
         }
      }

      public User.Builder promptChangePassword(final Boolean promptChangePassword) {
         if(promptChangePassword == null) {
            throw new NullPointerException("Null promptChangePassword");
         } else {
            this.promptChangePassword = promptChangePassword;
            return this;
         }
      }

      public User.Builder isLeftHanded(final Boolean isLeftHanded) {
         if(isLeftHanded == null) {
            throw new NullPointerException("Null isLeftHanded");
         } else {
            this.isLeftHanded = isLeftHanded;
            return this;
         }
      }

      public User.Builder isAccountActive(final Boolean isAccountActive) {
         if(isAccountActive == null) {
            throw new NullPointerException("Null isAccountActive");
         } else {
            this.isAccountActive = isAccountActive;
            return this;
         }
      }

      public User.Builder doNotContact(final Boolean doNotContact) {
         if(doNotContact == null) {
            throw new NullPointerException("Null doNotContact");
         } else {
            this.doNotContact = doNotContact;
            return this;
         }
      }

      public User.Builder isLoggedIn(final Boolean isLoggedIn) {
         if(isLoggedIn == null) {
            throw new NullPointerException("Null isLoggedIn");
         } else {
            this.isLoggedIn = isLoggedIn;
            return this;
         }
      }

      /**
       * leadSource, accessToken, locale and language are optional strings with no format or
       * emptiness check; an empty string is stored as is.
       */
      public User.Builder leadSource(final String leadSource) {
         this.leadSource = leadSource;
         return this;
      }

      public User.Builder accessToken(final String accessToken) {
         this.accessToken = accessToken;
         return this;
      }

      public User.Builder locale(final String locale) {
         this.locale = locale;
         return this;
      }

      public User.Builder language(final String language) {
         this.language = language;
         return this;
      }

      /**
       * hasDoneHomework and canUpdateEmail are optional flags, so unlike isDemo or isLoggedIn they
       * may be left null in the built user.
       */
      public User.Builder hasDoneHomework(final Boolean hasDoneHomework) {
         this.hasDoneHomework = hasDoneHomework;
         return this;
      }

      public User.Builder canUpdateEmail(final Boolean canUpdateEmail) {
         this.canUpdateEmail = canUpdateEmail;
         return this;
      }

      /**
       * Builds only when all eleven required properties are non-null; otherwise throws
       * IllegalStateException listing every missing one at once rather than only the first.
       */
      public User build() {
         // The list of checked properties must match the required setters and the nullable
         // handling in equals and hashCode; leaving one out here would let a null reach code that
         // calls equals or hashCode on it directly.
         if(this.customerStatus != null && this.id != null && this.username != null && this.type != null && this.acceptedEULA != null && this.isDemo != null && this.promptChangePassword != null && this.isLeftHanded != null && this.isAccountActive != null && this.doNotContact != null && this.isLoggedIn != null) {
            // Passes all twenty-six values positionally; the builder keeps its own state, so it
            // can be changed and built again without affecting this result.
            AutoValue_User user = new AutoValue_User(this.managedByNPE, this.haveClinician, this.haveSkills, this.customerStatus, this.id, this.username, this.firstName, this.lastName, this.nickname, this.email, this.age, this.phoneNumber, this.type, this.acceptedEULA, this.isDemo, this.promptChangePassword, this.isLeftHanded, this.isAccountActive, this.doNotContact, this.isLoggedIn, this.leadSource, this.accessToken, this.locale, this.language, this.hasDoneHomework, this.canUpdateEmail);
            return user;
         } else {
            // Collects the names of missing properties, each appended with a leading space, in the
            // same order as the required check.
            StringBuilder missing = new StringBuilder();
            // Each test runs independently so every missing name is collected; for example a
            // builder with only id and type absent yields "Missing required properties: id type".
            if(this.customerStatus == null) {
               missing.append(" customerStatus");
            }

            if(this.id == null) {
               missing.append(" id");
            }

            if(this.username == null) {
               missing.append(" username");
            }

            if(this.type == null) {
               missing.append(" type");
            }

            if(this.acceptedEULA == null) {
               missing.append(" acceptedEULA");
            }

            if(this.isDemo == null) {
               missing.append(" isDemo");
            }

            if(this.promptChangePassword == null) {
               missing.append(" promptChangePassword");
            }

            if(this.isLeftHanded == null) {
               missing.append(" isLeftHanded");
            }

            if(this.isAccountActive == null) {
               missing.append(" isAccountActive");
            }

            if(this.doNotContact == null) {
               missing.append(" doNotContact");
            }

            if(this.isLoggedIn == null) {
               missing.append(" isLoggedIn");
            }

            // The concatenation relies on StringBuilder.toString; since at least one required
            // property was null to reach this branch, the list is never empty.
            throw new IllegalStateException("Missing required properties:" + missing);
         }
      }
   }
}
