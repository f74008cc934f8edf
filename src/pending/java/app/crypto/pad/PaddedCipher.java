package app.crypto.pad;

import blockcipher.BlockTransform;
import cipherengine.CipherEngine;
import kotlinx.coroutines.y_2;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;

/**
 * Buffers one block and adds or strips PKCS7 padding when the final block is processed.
 */

public final class PaddedCipher {

    public BlockTransform cipher;

    public boolean encrypting;

    public final y_2 constantTimeHelper;

    public byte[] buf;
    public int bufOff;

    /**
     * The buffer is sized once to the engine's block size, so every later block length check
     * relies on that size staying fixed.
     */
    public PaddedCipher(CipherEngine cipher) {

        this.constantTimeHelper = new y_2();

        this.cipher = cipher;
        this.buf = new byte[cipher.getBlockSize()];
        this.bufOff = 0;
    }

    /**
     * Zeroes the buffered bytes so no plaintext or pad is left in memory, then resets the engine.
     */
    public void reset() {
        /*
         * clean the buffer
         */
        for (int i = 0; i < buf.length; i++) {
            buf[i] = 0;
        }

        bufOff = 0;
        cipher.reset();
    }

    /*
     * process the final block added for padding.
     */
    public int doFinal(
        byte[] out)
        throws InvalidCipherTextException {

        int blockSize = cipher.getBlockSize();
        int padValue = blockSize;

        int resultLen = 0;

        // The encrypt branch reads the encrypting flag, which the constructor never sets, so a new
        // instance decrypts until it is set.
        if (encrypting) {

            int offset = resultLen;

            // A full buffer is emitted first, so input that is an exact multiple of the block size
            // gets one whole extra pad block; with a 16-byte block that means 32 bytes out.
            if (bufOff == blockSize) {
                // The check needs room for two blocks before anything is written, so a short
                // buffer fails without partial output.
                if ((offset + (blockSize * 2)) > out.length) {
                    reset();
                    throw new OutputLengthException("output buffer too short");
                }
                resultLen += cipher.processBlock(this.buf, 0, offset, out);
                bufOff = 0;
            }

            // PKCS7: fill the rest of the block with the pad length
            byte padByte = (byte) (buf.length - bufOff);
            for (int i = bufOff; i < buf.length; i++) {
                buf[i] = padByte;
            }
            resultLen += cipher.processBlock(this.buf, 0, offset +  resultLen, out);

            reset();
        } else {
            // Decryption needs exactly one full buffered block; anything shorter cannot hold valid
            // padding.
            if (bufOff != blockSize) {
                reset();
                throw new DataLengthException("last block incomplete in decryption");
            }

            // Decrypts in place so the pad bytes can be checked before any plaintext is copied
            // out.
            resultLen = cipher.processBlock(this.buf, 0,0, this.buf);
            bufOff = 0;

            try {
                padValue = buf[buf.length - 1] & 0xff;
                byte padByte = (byte) padValue;
                // every byte of the block is checked, whatever the pad length
                int corrupted = (padValue > buf.length ? 1 : 0) | (padValue == 0 ? 1 : 0);
                for (int i = 0; i < buf.length; i++) {
                    // The loop runs over the whole block and only ORs flags, so the time taken
                    // does not depend on where the first bad byte is.
                    corrupted |= (buf.length - i <= padValue ? 1 : 0) & (buf[i] != padByte ? 1 : 0);
                }
                if (corrupted != 0) {
                    throw new InvalidCipherTextException("pad block corrupted");
                }
                // With a 16-byte block and a last byte of 4, 12 bytes are copied out.
                resultLen -= padValue;
                System.arraycopy(buf, 0, out, 0, resultLen);
            } finally {
                reset();
            }
        }

        return resultLen;
    }
}
