/*
 * Reads the app's own package signatures and turns them into one digest string. It returns an
 * empty string when the package lookup or SHA-1 is unavailable.
 */
package com.facebook.internal.security

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CertificateUtil {

    // Base64 SHA-1 digests of the app's signing certificates, joined with ':'.
    @JvmStatic
    fun getCertificateHash(ctx: Context): String {
        try {
            val info =
                ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val signatures = info.signatures
            val sb = StringBuilder()
            // digest() resets the instance, so one MessageDigest serves every signature.
            val digest = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                digest.update(signature.toByteArray())
                // Base64.DEFAULT ends each encoding with a newline, so two signatures give A,
                // newline, colon, B, newline.
                sb.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                sb.append(":")
            }
            if (sb.isNotEmpty()) {
                // Drops the trailing ':'; with no signatures the string stays empty.
                sb.setLength(sb.length - 1)
            }
            return sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return ""
    }

}
