/*
 * An immutable value type holding device and build details of an Android client, each exposed
 * through an accessor that overrides ClientInfo. The constructor stores all twelve values as
 * given. equals compares them against any ClientInfo through that object's accessors, and a null
 * matches only a null. hashCode folds the same twelve values in the same order, so two objects
 * that are equal under equals also hash alike. toString prints every field by name.
 */
package app.core;

public final class AndroidClientInfo extends ClientInfo {
  /**
   * Any of these fields may be null, because the constructor does no checks. equals, hashCode and
   * toString each treat null as a value of its own.
   */
  public final Integer sdkVersion;
  public final String model;
  public final String hardware;

  public final String device;
  public final String product;
  public final String osBuild;

  public final String manufacturer;
  public final String fingerprint;

  public final String locale;

  public final String country;

  public final String mccMnc;

  public final String applicationBuild;

  @Override
  public Integer sdkVersion() {
    return sdkVersion;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String hardware() {
    return hardware;
  }

  @Override
  public String device() {
    return device;
  }

  @Override
  public String product() {
    return product;
  }

  @Override
  public String osBuild() {
    return osBuild;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String fingerprint() {
    return fingerprint;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String mccMnc() {
    return mccMnc;
  }

  @Override
  public String applicationBuild() {
    return applicationBuild;
  }

  /**
   * The arguments are in the same order as the fields, and a null argument is stored as null.
   */
  public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
    this.sdkVersion = sdkVersion;

    this.model = model;

    this.hardware = hardware;

    this.device = device;

    this.product = product;

    this.osBuild = osBuild;

    this.manufacturer = manufacturer;

    this.fingerprint = fingerprint;

    this.locale = locale;

    this.country = country;

    this.mccMnc = mccMnc;

    this.applicationBuild = applicationBuild;

  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null, so a null field and a field that
    // holds the string "null" print the same.
    return "AndroidClientInfo{"
        + "sdkVersion=" + sdkVersion + ", "
        + "model=" + model + ", "
        + "hardware=" + hardware + ", "
        + "device=" + device + ", "
        + "product=" + product + ", "
        + "osBuild=" + osBuild + ", "
        + "manufacturer=" + manufacturer + ", "
        + "fingerprint=" + fingerprint + ", "
        + "locale=" + locale + ", "
        + "country=" + country + ", "
        + "mccMnc=" + mccMnc + ", "
        + "applicationBuild=" + applicationBuild
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not a ClientInfo, including null, falls through to false.
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      // The other side is read through its accessors, not its fields, so an instance of a
      // different ClientInfo subclass with the same twelve values counts as equal.
      return ((this.sdkVersion == null) ? (that.sdkVersion() == null) : this.sdkVersion.equals(that.sdkVersion()))
           && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
           && ((this.hardware == null) ? (that.hardware() == null) : this.hardware.equals(that.hardware()))
           && ((this.device == null) ? (that.device() == null) : this.device.equals(that.device()))
           && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()))
           && ((this.osBuild == null) ? (that.osBuild() == null) : this.osBuild.equals(that.osBuild()))
           && ((this.manufacturer == null) ? (that.manufacturer() == null) : this.manufacturer.equals(that.manufacturer()))
           && ((this.fingerprint == null) ? (that.fingerprint() == null) : this.fingerprint.equals(that.fingerprint()))
           && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.mccMnc == null) ? (that.mccMnc() == null) : this.mccMnc.equals(that.mccMnc()))
           && ((this.applicationBuild == null) ? (that.applicationBuild() == null) : this.applicationBuild.equals(that.applicationBuild()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, using 0 for null.
    // For example, 1 becomes 1000003, and XOR with the hash 29 of an sdkVersion of 29 gives
    // 1000030. Later multiplications wrap silently in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
    h *= 1000003;
    h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
    return h;
  }

}
