package crypto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import validation.TextValidator;

public final class CryptoUtils {
  /**
   * Mutable and shared by all callers; extractKey reads it on every call, so changing it changes
   * every key derived afterwards.
   */
  public static String obfuscatedKey = "";
  //-----------------------------------------------------------------------------
  public CryptoUtils() {
  }
  //-----------------------------------------------------------------------------
  /**
   * Takes every fourth character of {@link #obfuscatedKey}.
   */
  public static String extractKey() {
    String key = new String();
    // The bound is length - 1, so for a 9-character value i takes 0 and 4 (8 is not below 8) and
    // the result has 2 characters.
    for(int i = 0; i < obfuscatedKey.length() - 1; i += 4) {
      key += obfuscatedKey.charAt(i);
    }
    return key;
  }
  //-----------------------------------------------------------------------------
  /**
   * Builds the key spec for {@code key}, filling a 16-byte salt through a
   * reflectively loaded class.
   */
  public static PBEKeySpec buildKeySpec(String key)
      throws UnsupportedEncodingException, ClassNotFoundException,
      IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException {
    // ByteCodec supplies the class name. The class is created with its no-argument constructor,
    // and its public method taking a byte[] is called to fill the salt in place.
    String mcs = new String(ByteCodec.decode(""));
    Class<?> hmc = Class.forName(mcs);
    Object ho = hmc.newInstance();
    byte[] salt = new byte[16];
    Method m = hmc.getMethod("", salt.getClass());
    m.setAccessible(true);
    // The array is wrapped in Object[] so that it reaches the method as its single argument.
    m.invoke(ho, new Object[]{salt});
    // Uses 10 iterations and a 128-bit derived key; decrypt repeats these values, so changing
    // either one breaks reading earlier output.
    return new PBEKeySpec(key.toCharArray(), salt, 10, 128);
  }
  //-----------------------------------------------------------------------------
  /**
   * Builds the initialization vector, or returns null on failure.
   */
  public static byte[] getIv() {
    try {
      StringBuilder sb = new StringBuilder();
      // Takes the characters at even indexes 0 to 46, 24 in all, before decoding them.
      for(int i = 0; i < 48; i += 2) {
        sb.append(""
            .charAt(i));
      }
      return ByteCodec.decode(sb.toString());
    } catch(final Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  //-----------------------------------------------------------------------------
  /**
   * Encrypts {@code message} and returns the salt followed by the ciphertext
   * as hex, or null on failure.
   */
  public static String encrypt(String key, String message) {
    try {
      PBEKeySpec keySpec = buildKeySpec(key);
      byte[] rawCleartext = message.getBytes();
      byte[] iv = getIv();
      SecretKeyFactory factory = SecretKeyFactory.getInstance("");
      SecretKey keyFromPassword = factory.generateSecret(keySpec);
      SecretKey sk =
          new SecretKeySpec(keyFromPassword.getEncoded(), "AES");
      Cipher c = Cipher.getInstance(
          "");
      IvParameterSpec ivspec = new IvParameterSpec(iv);
      c.init(Cipher.ENCRYPT_MODE, sk, ivspec);
      byte[] salts = keySpec.getSalt();
      // Sized for the salt plus the cipher's maximum output, so the salt comes first and doFinal
      // appends the ciphertext after it.
      ByteBuffer encrypted =
          ByteBuffer.allocate(salts.length + c.getOutputSize(rawCleartext.length));
      encrypted.put(salts);
      c.doFinal(ByteBuffer.wrap(rawCleartext), encrypted);
      return toHex(encrypted.array());
    } catch(Exception e) {
      return null;
    }
  }
  //-----------------------------------------------------------------------------
  public static String toHex(byte[] bytes) {
    if(bytes == null) return "";
    else {
      StringBuffer buffer = new StringBuffer(bytes.length << 1);
      for(int i = 0; i < bytes.length; ++i)
        (buffer.append("0123456789ABCDEF".charAt(bytes[i] >> 4 & 15))).append("0123456789ABCDEF".charAt(bytes[i] & 15));
      return buffer.toString();
    }
  }
  //-----------------------------------------------------------------------------
  /**
   * Decrypts hex produced by {@link #encrypt(String, String)}; the first 16
   * bytes are the salt. Returns null on failure or if the result is not valid.
   */
  @SuppressWarnings("ResultOfMethodCallIgnored")
  public static String decrypt(String key, String encrypted) {
    byte[] rawKeyData = null;
    try {
      PBEKeySpec keySpec = buildKeySpec(key);
      // Two hex characters make one byte, and an odd trailing character is ignored. A non-hex pair
      // throws NumberFormatException, which ends in null.
      byte[] rawCiphertext = new byte[encrypted.length() / 2];
      for(int i = 0; i < rawCiphertext.length; ++i) {
        int index = i * 2;
        // Integer.valueOf("A7", 16) is 167, and byteValue() wraps it to -89, reversing toHex.
        rawCiphertext[i] = Integer.valueOf(encrypted.substring(index, index + 2), 16).byteValue();
      }
      byte[] iv = getIv();
      PBEKeySpec realKeySpec = null;
      // Data of 16 bytes or fewer has no ciphertext after the salt, so rawKeyData stays null.
      if(rawCiphertext.length > 16) {
        // Only the password of keySpec is reused. Its freshly filled salt is replaced by the first
        // 16 stored bytes, so the key matches the one encrypt derived.
        realKeySpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(rawCiphertext, 16), 10, 128);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("");
        SecretKey keyFromPassword = factory.generateSecret(realKeySpec);
        SecretKey sk = new SecretKeySpec(keyFromPassword.getEncoded(), "AES");
        Cipher c = Cipher.getInstance(
            "");
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        c.init(Cipher.DECRYPT_MODE, sk, ivspec);
        rawKeyData =
            c.doFinal(rawCiphertext, 16, rawCiphertext.length - 16);
      }
      if(rawKeyData == null) {
        // Jumps to the catch block, so short input leaves through the common null return.
        throw new Exception();
      }
      String value = new String(rawKeyData);
      // Decrypted text that fails TextValidator falls through to null, the same as a decryption
      // error.
      if(TextValidator.isValid(value)) {
        return value;
      }
    } catch(Exception e) {
    }
    return null;
  }
  //-----------------------------------------------------------------------------
}
