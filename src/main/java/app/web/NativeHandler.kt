/*
 * Contract for one named call from the page: a string parameter in, a string result out.
 */
package app.web

import org.json.JSONException
import java.util.concurrent.ExecutionException

interface NativeHandler {
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    fun call(param: String): String
}
