/*
 * Robolectric unit tests of BitMatrix's text form, and of CertificateUtil.getCertificateHash with
 * signatures installed on the shadow package manager.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.util.bits.BitMatrix;

import com.facebook.internal.security.CertificateUtil;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void bitMatrixPrintsZerosOnesAndBlanks() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.set(0, 0, 1);
        matrix.set(2, 0, 7);
        matrix.setFlag(1, 1, true);
        assertEquals(7, matrix.get(2, 0));
        // set takes the column, then the row. Each cell prints a space and then 1 or 0, and any
        // other value prints blank: 7 at (2,0) gives two spaces. Each row ends with a newline.
        assertEquals(" 1 0  \n 0 1 0\n", matrix.toString());
    }

    @Test
    public void theKeyHashJoinsTheSha1OfEachSignature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
        byte[] first = {1, 2, 3};
        byte[] second = {4, 5};
        info.signatures = new Signature[] {new Signature(first), new Signature(second)};
        shadowOf(packageManager).installPackage(info);

        // java.util.Base64 adds no line break, so the test appends the newline that Base64.DEFAULT
        // puts after each entry. Entries are joined by ':' with none after the last.
        assertEquals(sha1(first) + "\n:" + sha1(second) + "\n", CertificateUtil.getCertificateHash(context));
        // An unknown package name throws NameNotFoundException inside getCertificateHash, which
        // then returns an empty string.
        assertEquals("", CertificateUtil.getCertificateHash(new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        }));
    }

    private static String sha1(byte[] bytes) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA1").digest(bytes));
    }
}
