/*
 * Base for segmented streaming ciphers. The two factory methods wrap a caller's stream in an
 * encrypting or decrypting adapter, passing along this object. Subclasses supply the key, nonce,
 * tag and segment sizes, the key derivation, and a segment decrypter built from supplied bytes.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public abstract class StreamingCipherBase implements StreamingCipher {

  @Override
  public final OutputStream newEncryptingStream(
      FileOutputStream ciphertextTemplate,
      byte[] associatedData) throws IOException, GeneralSecurityException {
    // Both factories pass this instance along with the caller's stream and associated data, so the
    // adapters receive the subclass's settings.
    return new EncryptingOutputStream(this, ciphertextTemplate, associatedData);
  }

  @Override
  public final InputStream newDecryptingStream(InputStream ciphertextTemplate, byte[] associatedData) {
    return new DecryptingInputStream(this, ciphertextTemplate, associatedData);
  }

  public abstract int getKeySize();

  public abstract int getNonceSize();

  public abstract int getTagSize();

  public abstract int getSegmentSize();

  public abstract KeyDerivation getHkdf();

  public abstract SegmentDecrypter createSegmentDecrypter(byte[] data) throws GeneralSecurityException;
}
