/*
 * Hashes a string's default-charset bytes with MD5 into 32 lowercase hex characters, or returns an
 * empty string when MD5 is unavailable.
 */
package pro.seldafen.xshirtspro;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Class {
    public String md5(String in) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(in.getBytes());
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder(hash.length << 1);
            for (byte b : hash) {
                // Masking before shifting keeps a negative byte in 0..15, so byte 0xFF yields
                // "ff".
                sb.append(Character.forDigit((b & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(b & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }

        return "";
    }
}
