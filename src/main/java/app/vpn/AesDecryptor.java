/*
 * Decrypts Base64 text with AES in ECB mode and PKCS5 padding, using the password's UTF-8 bytes
 * directly as the key.
 */
package app.vpn;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
    public static String decrypt(String content, String password) {
        try {
            byte[] raw = password.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, skeySpec);
            return new String(cipher.doFinal(Base64.decode(content, 0)), "utf-8");
        } catch (Exception ex) {
            Log.e("aaa", "encrypt: 解密异常 -- " + ex.getMessage());
            // Any failure, including a key that is not 16, 24 or 32 bytes long, yields an empty
            // string.
            return "";
        }
    }
}
