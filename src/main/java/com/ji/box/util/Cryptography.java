/*
 * Static helpers for several reversible string encodings, plus MD5 hashing. The DESede path hashes
 * a passphrase with MD5, stretches the 16-byte digest to a 24-byte key, and wraps the ciphertext
 * in Base64 and then URL encoding; decryption removes those layers in reverse. A separate
 * single-DES path carries bytes as uppercase hex through byte2hex and hex2byte. encodeString and
 * decodeString reorder characters around the middle and append a character-sum checksum, and
 * MD5Encrypt reuses one lazily created digest under the class lock. The string-level DESede,
 * Base64 and DES wrappers catch failures, print the stack trace and return the original input or
 * null instead of throwing.
 */
package com.ji.box.util;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

import net.iharder.Base64;

public class Cryptography {
    /**
     * Shared by every MD5Encrypt call; it is created on first use and guarded by that method's
     * class-level lock.
     */
    private static MessageDigest digest;
    public static String DES3Decrypt(String str) {
        // Uses the built-in default key and UTF-8.
        return DES3Decrypt(str, "DES3_KEY_PLACEHOLDER");
    }
    public static String DES3Decrypt(String str, String key){
        return DES3Decrypt(str, key, "UTF-8");
    }
    public static String DES3Decrypt(String str, String key, String charset){
        // Starts as the input, so any failure below returns the ciphertext unchanged.
        String result = str;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(key.getBytes(charset));
            // MD5 yields 16 bytes but DESede needs 24, so the digest is extended by repeating its
            // first 8 bytes (see convert16To24).
            byte[] byteKey = convert16To24(messageDigest.digest());
            DESedeKeySpec deSedeKeySpec = new DESedeKeySpec(byteKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey secretKey = keyFactory.generateSecret(deSedeKeySpec);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            // ECB uses no IV, so the same passphrase alone reproduces everything needed to
            // decrypt.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new SecureRandom());
            // Encrypted output is URL-encoded, which turns '=' into %3D; a string that still ends
            // in '=' is taken as raw Base64, so only other strings are URL-decoded first.
            if(!str.endsWith("=")){
                str = URLDecoder.decode(str, charset);
            }
            // Layers come off in reverse of DES3Encrypt: Base64 decode, then DESede decrypt, then
            // bytes to text in the given charset.
            result = new String(cipher.doFinal(BASE64Decrypt(str)), charset);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static String DES3Encrypt(String str) {
        // Null or empty input is returned as is; the other overloads do not make this check.
        if(TextUtils.isEmpty(str)) {
            return str;
        }
        return DES3Encrypt(str, "DES3_KEY_PLACEHOLDER");
    }
    public static String DES3Encrypt(String str, String key) {
        return DES3Encrypt(str, key, "UTF-8");
    }
    public static String DES3Encrypt(String str, String key, String charset) {
        String result = str;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(key.getBytes(charset));
            // Same key derivation as DES3Decrypt, so one passphrase both encrypts and decrypts.
            byte[] byteKey = convert16To24(messageDigest.digest());
            DESedeKeySpec deSedeKeySpec = new DESedeKeySpec(byteKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey secretKey = keyFactory.generateSecret(deSedeKeySpec);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new SecureRandom());
            System.out.println(cipher.doFinal(str.getBytes(charset)).length);
            // The ciphertext goes to Base64 and then URL encoding, so '+', '/' and '=' become
            // percent escapes; DES3Decrypt relies on this when it checks for a trailing '='.
            result = URLEncoder.encode(BASE64Encrypt(cipher.doFinal(str.getBytes(charset))), charset);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Returns null, after printing the stack trace, if the Base64 library rejects the input.
     */
    public static byte[] BASE64Decrypt(String str) {
        byte[] byteResult = null;
        try {
            byteResult = Base64.decode(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteResult;
    }
    public static String BASE64Encrypt(byte[] str) {
        String result = null;
        try {
            // trim drops any surrounding whitespace from the encoder output.
            result = Base64.encodeBytes(str).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Builds a 24-byte DESede key from a 16-byte digest by wrapping the index: bytes 0-15 copy
     * key[0..15] and bytes 16-23 copy key[0..7], since 16 % 16 is 0. The input must hold at least
     * 16 bytes.
     */
    private static byte[] convert16To24(byte[] key){
        byte[] byteResult = new byte[24];
        for(int i = 0; i < byteResult.length; i++){
            byteResult[i] = key[i % 16];
        }
        return byteResult;
    }

    /**
     * Single-DES encryption of raw bytes; DESKeySpec reads the first 8 bytes of key and throws if
     * there are fewer. Failures propagate to the caller.
     */
    public static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom(); // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key); // 创建一个密钥工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(dks); // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES"); // 用密钥初始化Cipher对象

        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        return cipher.doFinal(src);
    }

    /**
     * Inverse of encrypt; both sides must use the same key bytes and the provider's default DES
     * mode and padding.
     */
    public static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
        return cipher.doFinal(src);
    }

    /**
     * Masking with 0xFF turns a signed byte into 0..255 before hex conversion, and single digits
     * get a leading zero, so each byte becomes exactly two characters; for example, byte -1 gives
     * ff and 10 gives 0a, returned as FF and 0A.
     */
    public static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0XFF);
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
        }
        return hs.toUpperCase();
    }

    /**
     * Reads the input two characters at a time as hex text. An odd length is rejected up front,
     * and a non-hex pair throws NumberFormatException. Example: the bytes of "0AFF" give {10, -1}.
     */
    public static byte[] hex2byte(byte[] b) {
        if ((b.length % 2) != 0)
            throw new IllegalArgumentException("长度不是偶数");
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }

        return b2;
    }

    /**
     * Expects hex text from DESEncrypt and the same password. Both strings use the platform
     * default charset, and any failure returns null.
     */
    public static final String DESDecrypt(String datasource, String password) {
        try {
            byte[] src = hex2byte(datasource.getBytes());
            byte[] result = decrypt(src, password.getBytes());
            return new String(result);
        } catch (Exception e) {
        	e.printStackTrace();
            return null;
        }
    }

    /**
     * Encrypts with single DES and returns uppercase hex, or null on failure; the password must
     * encode to at least 8 bytes.
     */
    public static final String DESEncrypt(String datasource, String password) {
        try {
            byte[] src = datasource.getBytes();
            byte[] result = encrypt(src, password.getBytes());
            return byte2hex(result);
        } catch (Exception e) {
        	e.printStackTrace();
            return null;
        }
    }

    //将base64中的字符替换为URL和文件名安全的字符
    public static String boxBase64(String base64) {
        // unboxBase64 reverses this mapping exactly, because '-', '.' and '*' never occur in
        // standard Base64 output.
        return base64.replace('+','-').replace('/','.').replace('=','*');
    }

    public static String unboxBase64(String base64) {
        // Restores standard Base64 from boxBase64 output so it can be decoded.
        return base64.replace('-','+').replace('.','/').replace('*','=');
    }


    /**
     *md5加密方法
     */
    public static final synchronized String MD5Encrypt(String str) {
        // The digest is created once and reused; digest() also resets it, so each call starts from
        // an empty state, and the method-level lock keeps concurrent calls from mixing their
        // input.
        if (digest == null) {
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
            	e.printStackTrace();
            }
        }
        // Uses the platform default charset; the 16-byte hash comes back as 32 uppercase hex
        // characters.
        digest.update(str.getBytes());
        return byte2hex(digest.digest());
    }


    //加密 方法
    public static final String encodeString(String sRc) {
        // Starts from the middle character and then alternates right and left outward; for even
        // lengths the last character, which has no left partner, is appended at the end. Example:
        // "abcd" has mid 1 and becomes "bcad", and its char sum 98+99+97+100 gives "bcad.394". An
        // empty string fails at the first array access.
        int len = sRc.length();
        int halfLen = len / 2;
        boolean flag = (len % 2) == 0;
        char[] srcChars = sRc.toCharArray();
        char[] destChars = new char[len];
        int sum = 0;
        int mid;

        // For even lengths the lower of the two middle indexes is used.
        if (flag)
            mid = halfLen - 1;
        else
            mid = halfLen;

        destChars[0] = srcChars[mid];
        sum += destChars[0];

        int index = 1;
        for (int i = 1; i <= mid; i++) {
            destChars[index++] = srcChars[mid + i];
            sum += destChars[index - 1];
            destChars[index++] = srcChars[mid - i];
            sum += destChars[index - 1];
        }
        if (flag) {
            destChars[index++] = srcChars[len - 1];
            sum += destChars[index - 1];
        }
        // The checksum is the plain sum of char codes, written after a '.' so that decodeString
        // can find it.
        return new String(destChars).concat(".").concat(
                String.valueOf(sum));
    }

    //解密 方法
    public static final String decodeString(String sRc) {
        // Uses the last '.', so dots inside the encoded text are kept; text without a '.' yields
        // null.
        int flagIndex = sRc.lastIndexOf(".");
        if (flagIndex < 0)
            return null;
        int sum = 0;
        int index = 0;
        int checkSum = 0;
        try {
            checkSum = Integer.parseInt(sRc.substring(flagIndex + 1));
        } catch (Exception e) {

        }
        if (checkSum == -1)
            return null;

        sRc = sRc.substring(0, flagIndex);

        int len = sRc.length();
        boolean flag = (len % 2) == 0;
        char[] srcChars = sRc.toCharArray();
        char[] destChars = new char[len];

        // For even lengths the last character is set aside, because encodeString appended it after
        // the alternating part; len then counts only that part, which is odd.
        if (flag)
            len = len - 1;

        // In the alternating part, left-side characters sit at even indexes counting back to the
        // middle at 0, so walking the even indexes from the end rebuilds the left half in order.
        // Example: "bcad" reads index 2 'a', then 0 'b'.
        index = len - 1;
        int i = 0;
        while (index >= 0) {
            destChars[i] = srcChars[index];
            sum += destChars[i];
            i++;
            index = index - 2;
        }
        // Odd indexes hold the right-hand characters in their original order; "bcad" gives 'c'
        // here.
        index = 1;
        while (index < len) {
            destChars[i] = srcChars[index];
            sum += destChars[i];
            i++;
            index = index + 2;
        }
        if (flag) {
            // The set-aside last character completes an even-length string, 'd' in the example,
            // giving "abcd".
            destChars[i] = srcChars[len];
            sum += destChars[i];
        }
        // Returns null unless the recomputed char sum equals the stored checksum.
        if (checkSum == sum)
            return new String(destChars);
        else
            return null;
    }

}
