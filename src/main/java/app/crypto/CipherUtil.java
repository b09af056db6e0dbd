/*
 * Encrypts and decrypts strings with one fixed AES key and IV. Text is UTF-8 before encryption,
 * and ciphertext travels as Base64. Both public methods build a fresh Cipher through cipher(mode),
 * so the calls share no cipher state.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数 / 响应内容加解密: AES-128-CBC (PKCS5 填充), 固定密钥, 密文以 Base64 文本传输
 */
public class CipherUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "mV1v!0LuxCarK3y#".getBytes(StandardCharsets.UTF_8);
    /**
     * Because key and IV never change, encrypting the same plaintext always yields the same Base64
     * text.
     */
    private static final byte[] IV = "0102030405060708".getBytes(StandardCharsets.UTF_8);

    /**
     * 明文 -> Base64 密文
     */
    public static String encrypt(String plain) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE)
                    .doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(data);
        } catch (Exception e) {
            // Any provider or padding failure is wrapped here, and so is a null plain, which fails
            // at getBytes inside the try.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /**
     * Base64 密文 -> 明文; 不是本密钥的密文时抛 IllegalArgumentException
     */
    public static String decrypt(String encoded) {
        try {
            // Malformed Base64 from the decoder, a null input and a padding failure after
            // decryption all end up as the IllegalArgumentException below.
            byte[] data = Base64.getDecoder().decode(encoded);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("decrypt failed", e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is built per call because a Cipher keeps state across init and doFinal and
        // is not meant to be shared between threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
