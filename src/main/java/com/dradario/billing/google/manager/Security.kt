package com.dradario.billing.google.manager

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Security-related methods.
 */
internal object Security {

    private const val TAG = "IABUtil/Security"

    private const val KEY_FACTORY_ALGORITHM = "RSA"

    /**
     * Signatures must be SHA-1 with RSA over the exact signed bytes.
     */
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @Throws(IOException::class)
    fun generatePublicKey(encodedPublicKey: String, logger: Logger): PublicKey {
        try {
            // The key must be Base64 of an X.509-encoded RSA public key.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // This should never happen
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            logger.w(TAG, msg)
            // A malformed key is surfaced as a checked IOException, so verifyPurchase can throw
            // instead of returning false.
            throw IOException(msg)
        }
    }

    fun verify(
        publicKey: PublicKey,
        signedData: String,
        signature: String,
        logger: Logger
    ): Boolean {
        // A signature that is not valid Base64 yields false rather than an exception.
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            logger.w(TAG, "Base64 decoding failed.")
            return false
        }
        return try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            // Kotlin encodes the string as UTF-8. Any change to the JSON text, even whitespace,
            // makes verification fail.
            signatureAlgorithm.update(signedData.toByteArray())
            // Checks that the signature matches the signed data
            if (!signatureAlgorithm.verify(signatureBytes)) {
                logger.w(TAG, "Signature verification failed.")
                false
            } else {
                true
            }
        } catch (e: NoSuchAlgorithmException) {
            // This should never happen.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // Key and signature errors are reported as false. Only a missing algorithm escapes as
            // an exception.
            logger.w(TAG, "Invalid key specification.")
            false
        } catch (e: SignatureException) {
            logger.w(TAG, "Signature exception.")
            false
        }
    }

    /**
     * Verifies that the data was signed with the given signature.
     *
     * @param base64PublicKey     The base64-encoded public key to use for verifying.
     * @param signedData          The signed JSON string (signed, not encrypted)
     * @param signature           The signature for the data, signed with the private key.
     * @param logger              Logger
     * @return true if the signature is valid
     */
    @Throws(IOException::class)
    fun verifyPurchase(
        base64PublicKey: String,
        signedData: String,
        signature: String,
        logger: Logger
    ): Boolean {
        // Empty input is rejected before any decoding, so no key is parsed for it.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(
                signature
            )
        ) {
            logger.w(TAG, "Purchase verification failed: missing data.")
            return false
        }

        val key = generatePublicKey(base64PublicKey, logger)
        return verify(key, signedData, signature, logger)
    }
}
