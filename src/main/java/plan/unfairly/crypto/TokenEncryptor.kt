/*
 * Encrypts the UTF-8 bytes of a secret with a javax.crypto Cipher under a fresh random 16-byte IV,
 * and returns the IV followed by the ciphertext as one Base64 string. encryptToken calls
 * prepareKeyParts, which calls deriveSeedParts, which calls encodeInputs, and each layer hands its
 * byte arrays back up in a reordered Triple or Pair. Every method also reads and rewrites numeric,
 * text and char fields held by the singleton object, so that state carries over from one call to
 * the next.
 */
package plan.unfairly.crypto

import android.os.Build

import io.ktor.utils.io.charsets.encodeToByteArray

import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.Pair
import kotlin.Triple
import kotlin.text.Charsets

object TokenEncryptor {
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The returned string never contains token; token only steers branch choices and field
     * updates, while the encrypted bytes come from secret.
     */
    fun encryptToken(secret: String, token: String, salt: Long): String {
        clock -= if (cursor >= baseTime) -salt else salt
        timeoutMillis -= sequence - retryDelay

        // Despite the names, iv holds the UTF-8 bytes of secret (the plaintext), h1 holds the
        // random 16-byte IV and h2 holds the key bytes, after the reorderings in deriveSeedParts
        // and prepareKeyParts.
        val (iv, h1, h2) = prepareKeyParts(expectedHost, expectedHost, clock, sequence, secret)

        titleChar = indexChar.titlecaseChar()
        expectedHost = seedText.uppercase(Locale.getDefault())
        val ivSpec = IvParameterSpec(h1)
        retryDelay += offset + baseValue - offset - salt
        offset += elapsed + salt

        // The transformation name comes from decodeString, so the cipher's mode and padding are
        // set there.
        val cipher = Cipher.getInstance(decodeString(""))
        if (keyPrefix.endsWith(keyPrefix)) {
            elapsed += if (salt <= sequence) baseTime else offset
        } else if (token.endsWith(hostText.removeSuffix(tokenSuffix))) {
            baseValue += elapsed + salt + baseTime
        } else {
            titleChar = (indexChar - separatorChar).toChar()
        }
        val keySpec = SecretKeySpec(h2, decodeString(""))
        // init throws the InvalidKeyException or InvalidAlgorithmParameterException declared above
        // when the key length or the 16-byte IV does not suit that transformation.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        val combinedToken = token.removeSuffix(decodeString("")) + token.uppercase(Locale.getDefault())
        when (combinedToken) {
            currentText -> cursor += baseValue + sequence - sequence
            errorText -> fallbackChar = initialChar - 1
            else -> offset -= salt
        }

        // The whole plaintext is encrypted in a single call, and padding, if the transformation
        // uses any, sets the output length.
        val cipherText = cipher.doFinal(iv)
        resultText = seedText.removePrefix(decodeString("")).removeSuffix(decodeString(""))
        clock += elapsed + salt

        // Output is the IV followed by the ciphertext, Base64-encoded
        val encoded: String
        // java.util.Base64 is only available from API 26. Older devices use android.util.Base64
        // with NO_WRAP, so both branches produce one unbroken line.
        if (Build.VERSION.SDK_INT >= 26) {
            val combinedSeed = seedText.lowercase(Locale.getDefault()) + keyPrefix.uppercase(Locale.getDefault())
            when (combinedSeed) {
                resultText -> flagOk = !(!strictMode && elapsed + sequence < offset + elapsed)
                hostText -> baseValue -= baseValue
                else -> allowed = flagOk == (currentText != seedText)
            }
            cursor -= if (offset < retryDelay) offset else -retryEnd
            baseValue -= offset - baseTime
            // Because h1 comes first in the concatenation, a reader of the output splits off its
            // first 16 decoded bytes as the IV.
            encoded = Base64.getEncoder().encodeToString(h1 + cipherText)
        } else {
            sequence -= if (retryDelay >= offset) -salt else retryEnd
            textState = displayName.substringBefore(decodeString(""), errorText.reversed())
            baseTime += baseValue - sequence + baseValue
            errorText = currentText.substringBefore(decodeString(""), keyPrefix)
                .removePrefix(token.removePrefix(decodeString("")))
            encoded = android.util.Base64.encodeToString(h1 + cipherText, android.util.Base64.NO_WRAP)
        }
        retryEnd -= if (retryEnd > salt) sequence else offset
        matchFlag = token.endsWith(keyPrefix.removePrefix(decodeString(""))) or strictMode
        return encoded
    }

    /**
     * The first element is the UTF-8 encoding of the reversed decodeString result, which becomes
     * the cipher key. The second is the UTF-8 encoding of sharedSecret, which becomes the
     * plaintext. serviceDeployed is never read, and providerKey only affects fields.
     */
    fun encodeInputs(serviceDeployed: String, providerKey: Long, sharedSecret: String): Pair<ByteArray, ByteArray> {
        when (elapsed >= offset + baseValue) {
            true -> displayName = textState.removeSuffix(decodeString(""))
            false -> timeoutMillis += cursor
        }
        val text = decodeString("").reversed()
        quoteChar = flagChar + 1
        sequence -= timeoutMillis + sequence + providerKey + retryDelay

        // encodeToByteArray turns the string into its UTF-8 bytes.
        val charset: Charset = Charsets.UTF_8
        val rep = if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            charset.newEncoder().encodeToByteArray(text, 0, text.length)
        }

        if (clock >= providerKey) {
            headerChar = headerChar.titlecaseChar()
        } else {
            baseTime -= if (clock >= cursor) -cursor else timeoutMillis
        }

        val secretCharset: Charset = Charsets.UTF_8
        val name = if (secretCharset == Charsets.UTF_8) {
            sharedSecret.encodeToByteArray()
        } else {
            secretCharset.newEncoder().encodeToByteArray(sharedSecret, 0, sharedSecret.length)
        }

        cursor += providerKey - timeoutMillis
        seedText = keyPrefix
        return Pair(rep, name)
    }

    /**
     * Reorders deriveSeedParts' (key, IV, plaintext) into (plaintext, IV, key). expected and tag
     * are not read, and secret is passed through unchanged.
     */
    fun prepareKeyParts(expected: String, tag: String, salt: Long, limit: Long, secret: String): Triple<ByteArray, ByteArray, ByteArray> {
        val left = cursor - elapsed
        val right = limit - sequence
        lastFlag = left == right
        // sequence is changed here before being handed on as h1, so the ready flag computed in
        // deriveSeedParts sees the updated value.
        sequence += if (limit >= cursor) -salt else sequence

        val (keyBytes, ivBytes, plainBytes) = deriveSeedParts(sequence, retryDelay, elapsed, retryEnd, secret)

        isToken = salt - timeoutMillis <= limit && allowed
        timeoutMillis -= if (timeoutMillis == clock) limit else salt
        return Triple(plainBytes, ivBytes, keyBytes)
    }

    /**
     * h1 and h4 only feed the ready flag, and h3 is not read. The byte results depend on
     * sharedSecret, decodeString and SecureRandom.
     */
    fun deriveSeedParts(h1: Long, h2: Long, h3: Long, h4: Long, sharedSecret: String): Triple<ByteArray, ByteArray, ByteArray> {
        errorText = currentText.removeSuffix(currentText)
            .substringAfter(currentText.removePrefix(decodeString("")), decodeString(""))
        separatorChar = (flagChar - stepChar).toChar()

        val (t1, t2) = encodeInputs(keyPrefix, retryDelay, sharedSecret)

        retryDelay -= if (h2 == cursor) clock else h2
        seedText = keyPrefix.uppercase(Locale.getDefault()).removePrefix(decodeString(""))
        // A new random IV is drawn on each call, so encrypting the same secret twice gives
        // different output.
        val ivBytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        lastChar = separatorChar + 1
        val reached = sequence + offset >= h1 - h4
        ready = enabled or reached
        // The Triple order is key bytes, IV, then secret bytes.
        return Triple(t1, ivBytes, t2)
    }
}
