// Replacement for the app's native request cipher library (com.seldeno.common.love.Love, a .so that
// cannot be had). It is a small symmetric cipher of this project's own: AES-256/GCM whose key is the
// SHA-256 of the key string, a random 12-byte nonce, output Base64 (standard alphabet,
// padded) of nonce || ciphertext || tag. The app (net.EncryptionInterceptor,
// app.network.EncryptedHttpClient, app.support.SdkInitializer) and the server replacement
// (stubs/server, used by tests and the start runner) both use it. The Context arguments are unused,
// so the server calls it on the plain JVM with null.
package com.seldeno.common.love;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Love {

    private static final int NONCE_BYTES = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Love() {
    }

    /** The native library would be loaded here; there is nothing to load. */
    public static void loadSo() {
    }

    /**
     * A fresh request key: 32 lowercase hex characters (16 random bytes). The kind argument
     * ("11" in the app) does not change the form of the key.
     */
    public static String g(Context context, String kind) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return hex(bytes);
    }

    /**
     * The suffix the app appends to the request key in the x-r-a header: "." followed by the first
     * 8 hex characters of SHA-256("love:" + coid + ":" + ncoid). Keys from g(..) are hex only, so
     * the "." marks where the suffix starts; a receiver that knows coid and ncoid (headers x-c-i
     * and x-n-i) can also check it.
     */
    public static String gr(Context context, int coid, int ncoid) {
        return "." + hex(sha256("love:" + coid + ":" + ncoid)).substring(0, 8);
    }

    /** Enciphers plain (UTF-8) with key. A null plain is enciphered as the text "null". */
    public static String e(Context context, String plain, String key) {
        return encipher(String.valueOf(plain), key);
    }

    /**
     * Deciphers what e(..) made with the same key. Throws IllegalArgumentException when the text
     * is not Base64, too short, or was made with another key (the GCM tag does not match).
     */
    public static String d2(Context context, String cipher, String key) {
        return decipher(cipher, key);
    }

    // ---- the cipher core: plain JVM, no Android types ----

    private static String encipher(String plain, String key) {
        try {
            byte[] nonce = new byte[NONCE_BYTES];
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new GCMParameterSpec(TAG_BITS, nonce));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[NONCE_BYTES + sealed.length];
            System.arraycopy(nonce, 0, out, 0, NONCE_BYTES);
            System.arraycopy(sealed, 0, out, NONCE_BYTES, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException("cipher unavailable", ex);
        }
    }

    private static String decipher(String text, String key) {
        if (text == null) {
            throw new IllegalArgumentException("nothing to decipher");
        }
        byte[] all;
        try {
            all = Base64.getDecoder().decode(text.trim());
        } catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException("not Base64", ex);
        }
        if (all.length < NONCE_BYTES + TAG_BITS / 8) {
            throw new IllegalArgumentException("too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(key),
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(all, 0, NONCE_BYTES)));
            byte[] plain = cipher.doFinal(all, NONCE_BYTES, all.length - NONCE_BYTES);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ex) {
            throw new IllegalArgumentException("wrong key or damaged text", ex);
        }
    }

    private static SecretKeySpec aesKey(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("empty key");
        }
        return new SecretKeySpec(sha256(key), "AES");
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
