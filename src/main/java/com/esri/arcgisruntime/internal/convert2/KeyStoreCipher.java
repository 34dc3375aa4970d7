package com.esri.arcgisruntime.internal.convert2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.x500.X500Principal;

/**
 * Encrypts strings with an AES master key. The master key is stored in shared preferences wrapped
 * by an RSA key pair held in the Android keystore.
 */
public final class KeyStoreCipher {

  private static final String KEY_ALGORITHM_RSA = "RSA";
  private static final String KEY_ALGORITHM_AES = "AES";

  private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
  private static final String AES_MODE = "AES/GCM/NoPadding";

  private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
  private static final int IV_LENGTH = 12;

  private final KeyStore mAndroidKeyStore;
  private final String mSymmetricMasterKeyAlias;
  private final String mAsymmetricKeyAlias;
  private final SharedPreferences mSharedPreferencesObject;
  private final Context mContext;


  /**
   * Construct a KeyStoreCipher instance.
   *
   * @param context application context.
   * @param masterKeyAlias alias for the master key that will be generated for use in symmetric
   * encryption/decryption operations.
   * @param asymmetricKeyAlias alias for the key that will be generated for use in asymmetric
   * encryption/decryption operations.
   * @param sharedPreferences Shared Preference Object used for storing the master key.
   */
  public KeyStoreCipher(Context context,
                        String masterKeyAlias,
                        String asymmetricKeyAlias,
                        SharedPreferences sharedPreferences) throws Exception {
    ArgumentChecks.checkNotNull(context, "context");
    ArgumentChecks.checkNotEmpty(masterKeyAlias, "masterKeyAlias");
    ArgumentChecks.checkNotEmpty(asymmetricKeyAlias, "asymmetricKeyAlias");
    ArgumentChecks.checkNotNull(sharedPreferences, "sharedPreferences");

    mAndroidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
    // The Android keystore must be loaded with a null parameter before entries can be read.
    mAndroidKeyStore.load(null);
    mContext = context.getApplicationContext();

    mSymmetricMasterKeyAlias = masterKeyAlias;
    mAsymmetricKeyAlias = asymmetricKeyAlias;
    mSharedPreferencesObject = sharedPreferences;
    // The RSA pair must exist before any master key is wrapped or unwrapped.
    createKeyPairIfMissing();
  }

  /**
   * Wraps the key with the public key of the asymmetric key pair.
   *
   * @param key The key to be wrapped.
   * @return Base64 encoded string of the wrapped key.
   */
  private String wrapKeyWithRsa(Key key) throws Exception {
    KeyStore.PrivateKeyEntry privateKeyEntry =
        (KeyStore.PrivateKeyEntry) mAndroidKeyStore.getEntry(mAsymmetricKeyAlias, null);
    Cipher rsaCipher = Cipher.getInstance(RSA_MODE);

    rsaCipher.init(Cipher.WRAP_MODE, privateKeyEntry.getCertificate().getPublicKey());
    // Wrapping uses the public key from the stored certificate. Unwrapping needs the matching
    // private key.
    return Base64.encodeToString(rsaCipher.wrap(key), Base64.DEFAULT);
  }

  /**
   * Generate the asymmetric key, if no entry matching the specified key alias is in the android
   * keystore.
   */
  private void createKeyPairIfMissing() throws GeneralSecurityException {
    if (!mAndroidKeyStore.containsAlias(mAsymmetricKeyAlias)) {
      Calendar start = Calendar.getInstance(Locale.US);
      Calendar end = Calendar.getInstance(Locale.US);
      // The self-signed certificate is valid from now for 20 years.
      end.add(Calendar.YEAR, 20);

      KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(mContext)
          .setAlias(mAsymmetricKeyAlias)
          .setSubject(new X500Principal("CN=" + mAsymmetricKeyAlias))
          .setSerialNumber(BigInteger.valueOf(1337))
          .setStartDate(start.getTime())
          .setEndDate(end.getTime())
          .build();


      KeyPairGenerator keyPairGenerator = KeyPairGenerator
          .getInstance(KEY_ALGORITHM_RSA, ANDROID_KEYSTORE);
      keyPairGenerator.initialize(keyPairGeneratorSpec);
      keyPairGenerator.generateKeyPair();

    }
  }

  /**
   * Get the existing master key used for symmetric encryption. If the master key does not exist,
   * generate it and store it, wrapped, in the shared preferences.
   *
   * @return The existing, or newly generated, master key
   * @throws Exception if the algorithm cannot be found.
   */
  private SecretKey getOrCreateMasterKey() throws Exception {
    String masterKeyString = mSharedPreferencesObject.getString(mSymmetricMasterKeyAlias, null);
    SecretKey secretKey;

    // The first use creates and stores the master key. If the RSA pair is later replaced, the
    // stored key can no longer be unwrapped.
    if (masterKeyString == null) {

      // Getting KeyGenerator instance
      KeyGenerator keyGe = KeyGenerator.getInstance(KEY_ALGORITHM_AES);

      // Generating Key
      secretKey = keyGe.generateKey();

      String encoded = wrapKeyWithRsa(secretKey);
      mSharedPreferencesObject.edit().putString(mSymmetricMasterKeyAlias, encoded).apply();
    } else {
      secretKey = (SecretKey) unwrapMasterKey(masterKeyString);
    }

    return secretKey;


  }

  /**
   * Unwraps the stored master key with the private key from the KeyStore.
   *
   * @param masterKeyString the Base64 encoded wrapped master key
   * @return key
   */
  private Key unwrapMasterKey(String masterKeyString) throws Exception {

    KeyStore.Entry entry = mAndroidKeyStore.getEntry(mAsymmetricKeyAlias, null);

    byte[] userKeyBlob = Base64.decode(masterKeyString, Base64.DEFAULT);
    final Cipher c = Cipher.getInstance(RSA_MODE);
    c.init(Cipher.UNWRAP_MODE, ((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
    // The unwrapped bytes are rebuilt as an AES secret key.
    return c.unwrap(userKeyBlob, KEY_ALGORITHM_AES, Cipher.SECRET_KEY);
  }

  /**
   * Generates the Initialization Vector for Encryption.
   *
   * @return IV random byte size array.
   *
   */
  private byte[] generateIv() {
    // 12 bytes is the IV length that decrypt splits off the front.
    byte[] ivArray = new byte[IV_LENGTH];
    SecureRandom secureRandom = new SecureRandom();
    secureRandom.nextBytes(ivArray);
    return ivArray;
  }

  /**
   * Encrypt a string using AES symmetric encryption
   *
   * @param stringToEncrypt the string to encrypt
   * @return Base64 encoded IV followed by the Base64 encoded encrypted string
   */
  public String encrypt(String stringToEncrypt) throws Exception {
    byte[] iv = generateIv();
    // The IV is encoded separately with NO_WRAP, and the two parts are joined. decrypt decodes the
    // whole string at once and takes its first 12 bytes as the IV.
    String ivString = Base64.encodeToString(iv, Base64.NO_WRAP);
    SecretKey cache = getOrCreateMasterKey();

    Cipher cipher = Cipher.getInstance(AES_MODE);
    // 128 is the GCM tag length in bits. Decryption must use the same value.
    cipher.init(Cipher.ENCRYPT_MODE, cache, new GCMParameterSpec(128, iv));

    byte[] encrypted = cipher.doFinal(stringToEncrypt.getBytes(StandardCharsets.UTF_8));

    return ivString + Base64.encodeToString(encrypted, Base64.DEFAULT);
  }

  /**
   * Decrypts a string.
   *
   * @param stringToDecrypt the string to decrypt
   * @return the decrypted string
   */
  public String decrypt(String stringToDecrypt) throws Exception {

    SecretKey cache = getOrCreateMasterKey();

    byte[] decode = Base64.decode(stringToDecrypt, Base64.DEFAULT);

    // Input that decodes to fewer than 12 bytes gives a zero-padded IV, and the GCM check then
    // fails.
    byte[] ivByteArray = Arrays.copyOfRange(decode, 0, IV_LENGTH);

    byte[] elseArray = Arrays.copyOfRange(decode, IV_LENGTH, decode.length);

    Cipher cipher = Cipher.getInstance(AES_MODE);
    cipher.init(Cipher.DECRYPT_MODE, cache, new GCMParameterSpec(128, ivByteArray));

    // doFinal throws if the tag does not match, which happens with the wrong key or changed data.
    byte[] decrypted = cipher.doFinal(elseArray);
    return new String(decrypted, StandardCharsets.UTF_8);

  }


}
