/*
 * Corrects one Reed-Solomon block in place inside a byte array, over the MAXICODE 64-element
 * field. The block is either whole or one of two interleaved halves. Codewords are gathered as
 * ints and repaired by the decoder, then only that half's data codewords are written back. Decoder
 * failure becomes ChecksumException.
 */
package app.codec;

import barcode.ChecksumException;
import reedsolomon.GenericGF;
import reedsolomon.ReedSolomonDecoder;
import reedsolomon.ReedSolomonException;

public final class ReedSolomonCodec {

    public final ReedSolomonDecoder decoder;

    public ReedSolomonCodec() {
        this.decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    public final void decode(byte[] dataWithECC, int dataOffset, int numDataCodewords, int numECCCodewords, int blockId) throws ChecksumException {
        int blockCount = numDataCodewords + numECCCodewords;
        // blockId 0 takes every codeword, while 1 takes even positions and 2 takes odd ones,
        // halving the counts. For example, 10 data and 10 ECC codewords with blockId 1 fill a
        // 10-int array from positions 0, 2, ..., 18 and tell the decoder there are 5 ECC
        // codewords.
        int interleaveMode = blockId == 0 ? 1 : 2;
        int[] codewordsInts = new int[blockCount / interleaveMode];
        for (int i = 0; i < blockCount; ++i) {
            if (blockId == 0 || i % 2 == blockId - 1) {
                // The 0xff mask turns signed bytes into values 0 to 255.
                codewordsInts[i / interleaveMode] = dataWithECC[i + dataOffset] & 0xff;
            }
        }
        try {
            this.decoder.decode(codewordsInts, numECCCodewords / interleaveMode);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        for (int i = 0; i < numDataCodewords; i++) {
            if (blockId != 0 && i % 2 != blockId - 1) {
                continue;
            }
            dataWithECC[i + dataOffset] = (byte) codewordsInts[i / interleaveMode];
        }
    }
}
