// Stand-in for the device's AndroidKeyStore AES KeyGenerator: init takes a KeyGenParameterSpec
// (its alias and key size, 128 bits when unset), generateKey makes random key bytes and keeps the
// key under that alias in AndroidKeyStoreProvider, replacing any key of the same alias.
package androidkeystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesKeyGeneratorSpi extends KeyGeneratorSpi {

    private static final String SPEC_CLASS = "android.security.keystore.KeyGenParameterSpec";

    private String alias;
    private int keySizeBits;
    private SecureRandom random;

    // The spec is read by reflection: under Robolectric, android classes may come from another
    // class loader than this provider's.
    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (params == null || !SPEC_CLASS.equals(params.getClass().getName())) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore AES needs a " + SPEC_CLASS);
        }
        try {
            String alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            int keySize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            if (keySize == -1) keySize = 128;
            if (keySize != 128 && keySize != 192 && keySize != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + keySize);
            }
            this.alias = alias;
            this.keySizeBits = keySize;
            this.random = random != null ? random : new SecureRandom();
        } catch (ReflectiveOperationException e) {
            throw new InvalidAlgorithmParameterException(e);
        }
    }

    @Override
    protected void engineInit(SecureRandom random) {
        throw new UnsupportedOperationException("AndroidKeyStore AES needs a " + SPEC_CLASS);
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
        throw new UnsupportedOperationException("AndroidKeyStore AES needs a " + SPEC_CLASS);
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (alias == null) throw new IllegalStateException("Not initialized");
        byte[] bytes = new byte[keySizeBits / 8];
        random.nextBytes(bytes);
        SecretKey key = new SecretKeySpec(bytes, "AES");
        AndroidKeyStoreProvider.KEYS.put(alias, key);
        return key;
    }
}
