package com.cl.library.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption of request bodies with the server's public key.
 */
object AndroidRSAUtil {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * Builds the key from its Base64 X.509 form.
     */
    fun getPublicKey(base64Key: String): PublicKey {
        val spec = X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT))
        return KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    /**
     * Encrypts the UTF-8 bytes of [data] in blocks as large as PKCS#1 padding allows (key size in
     * bytes less 11), joins the encrypted blocks and returns them in Base64 on one line.
     */
    fun publicEncrypt(data: String, key: PublicKey): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val blockSize = (key as RSAPublicKey).modulus.bitLength() / 8 - 11
        val bytes = data.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < bytes.size) {
            val length = minOf(blockSize, bytes.size - offset)
            out.write(cipher.doFinal(bytes, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
