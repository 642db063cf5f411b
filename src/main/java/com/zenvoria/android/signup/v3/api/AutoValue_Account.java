/*
 * Concrete immutable Account with one final field per property, plus value equality, hashing and
 * toString. Instances are created only by the nested Builder, which starts either empty through
 * Account.builder or from an existing Account through toBuilder. The builder accepts null for
 * every property except pageName. Its setter rejects null with NullPointerException and build
 * checks again with IllegalStateException, so equals and hashCode dereference pageName without a
 * null check.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Email;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

final class AutoValue_Account extends Account {

  private final String pageName;
  private final String username;
  private final String password;
  private final String email;
  private final Type accountType;
  private final Boolean acceptedEula;

  /**
   * The constructor is private, so the Builder is the only way in. No argument is checked here.
   */
  private AutoValue_Account(
      String pageName,
      String username,
      String password,
      String email,
      Type accountType,
      Boolean acceptedEula) {
    this.pageName = pageName;
    this.username = username;
    this.password = password;
    this.email = email;
    this.accountType = accountType;
    this.acceptedEula = acceptedEula;
  }

  
  @NotNull @JsonProperty("page_name") @ParcelProperty("page_name")
  @Override
  public String pageName() {
    return pageName;
  }
  
  @JsonProperty("username") @ParcelProperty("username")
  @Override
  public String username() {
    return username;
  }
  
  @NotBlank(message="You can't leave this empty") @JsonProperty("password") @ParcelProperty("password")
  @Override
  public String password() {
    return password;
  }
  
  @Email(message="This isn't a valid email") @NotBlank(message="You can't leave this empty") @Length(max=100,message="Please enter a valid age") @JsonProperty("email") @ParcelProperty("email")
  @Override
  public String email() {
    return email;
  }
  
  @NotNull(message="You can't leave this empty") @JsonProperty("account_type") @ParcelProperty("accountType")
  @Override
  public Type accountType() {
    return accountType;
  }
  
  @NotNull(message="You can't leave this empty") @JsonProperty("accept_eula") @ParcelProperty("acceptedEula")
  @Override
  public Boolean acceptedEula() {
    return acceptedEula;
  }

  /**
   * Prints every field in declaration order, with null shown as the word null.
   */
  @Override
  public String toString() {
    return "Account{"
        + "pageName=" + pageName + ", "
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "email=" + email + ", "
        + "accountType=" + accountType + ", "
        + "acceptedEula=" + acceptedEula
        + "}";
  }

  /**
   * Compares with any Account through its accessors, not only this class. pageName is compared
   * directly because it cannot be null here, and for the other fields two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Account) {
      Account that = (Account) o;
      return (this.pageName.equals(that.pageName()))
           && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.accountType == null) ? (that.accountType() == null) : this.accountType.equals(that.accountType()))
           && ((this.acceptedEula == null) ? (that.acceptedEula() == null) : this.acceptedEula.equals(that.acceptedEula()));
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and then XORs in one field's hash, with null
   * counting as 0, and int overflow simply wraps. For example, starting from 1, the value after
   * pageName is 1000003 ^ pageName.hashCode().
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pageName.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (accountType == null) ? 0 : accountType.hashCode();
    h$ *= 1000003;
    h$ ^= (acceptedEula == null) ? 0 : acceptedEula.hashCode();
    return h$;
  }

  @Override
  public Account.Builder toBuilder() {
    // The new builder copies the current fields, so changes made through it leave this instance
    // untouched.
    return new Builder(this);
  }

  /**
   * Holds values until build. Each setter returns this for chaining, and when a setter is called
   * again the last value wins.
   */
  static final class Builder extends Account.Builder {
    private String pageName;
    private String username;
    private String password;
    private String email;
    private Type accountType;
    private Boolean acceptedEula;
    /**
     * Starts with all fields null, and Account.builder then sets pageName.
     */
    Builder() {
    }
    private Builder(Account source) {
      this.pageName = source.pageName();
      this.username = source.username();
      this.password = source.password();
      this.email = source.email();
      this.accountType = source.accountType();
      this.acceptedEula = source.acceptedEula();
    }
    @Override
    public Account.Builder pageName(String pageName) {
      // Failing at the call site means a null page name is never stored in the builder.
      if (pageName == null) {
        throw new NullPointerException("Null pageName");
      }
      this.pageName = pageName;
      return this;
    }
    @Override
    public Account.Builder username(String username) {
      this.username = username;
      return this;
    }
    @Override
    public Account.Builder password(String password) {
      this.password = password;
      return this;
    }
    @Override
    public Account.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Account.Builder accountType(Type accountType) {
      this.accountType = accountType;
      return this;
    }
    @Override
    public Account.Builder acceptedEula(Boolean acceptedEula) {
      this.acceptedEula = acceptedEula;
      return this;
    }
    @Override
    public Account build() {
      // This throw is reached only when pageName was never set. Any other property may be missing.
      if (this.pageName == null) {
        throw new IllegalStateException("Missing required properties: pageName");
      }
      return new AutoValue_Account(
          this.pageName,
          this.username,
          this.password,
          this.email,
          this.accountType,
          this.acceptedEula);
    }
  }

}
