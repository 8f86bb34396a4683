/*
 * Provides fragment helpers for a progress dialog, snackbar messages, runtime permission requests
 * and locale changes. A permission check stores a PermissionListener and, if something is missing,
 * calls requestPermissions with a request code. onRequestPermissionsResult later matches that
 * code, reports granted or denied to the stored listener, and on denial shows an error snackbar
 * through the root-view showError. The snackbar and the progress dialog are kept in fields: each
 * new message first dismisses a snackbar that is still visible, and the dialog is built once and
 * reused. currentActivity is filled in onCreate or by setActivity, and getActivity2 and
 * requestCalendarPermission read it.
 */
package com.belmevik.skool.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.belmevik.skool.R
import com.belmevik.skool.view.DialogProgress
import java.util.Locale

class BaseFragment : Fragment() {

    /**
     * Request codes passed to requestPermissions. onRequestPermissionsResult branches on the
     * camera, account, read-write and audio codes; REQUEST_RECORD_AUDIO and
     * CALENDAR_PERMISSION_REQUEST_CODE have no branch there.
     */
    val PERMISSIONS_REQUEST_CAMERA = 3333
    val PERMISSIONS_REQUEST_READ_WRITE = 4444
    val PERMISSIONS_REQUEST_AUDIO = 5555
    val REQUEST_RECORD_AUDIO = 1002
    val PERMISSIONS_REQUEST_ACCOUNT = 9999
    val CALENDAR_PERMISSION_REQUEST_CODE = 2005
    /**
     * Activity reference kept apart from the framework's own. It is set in onCreate and can be
     * replaced through setActivity, including with null.
     */
    private var currentActivity: Activity? = null

    /**
     * Created on the first showProgressCancelable call and reused after that; dismissProgress
     * hides it but keeps the instance.
     */
    internal var progress: DialogProgress? = null


    /**
     * Listener from the most recent check*Permissions call on API 23 and above. Each call replaces
     * it, so only the latest caller receives the result.
     */
    private var permissionListener: PermissionListener? = null
    /**
     * Last snackbar created, kept so the next showError call can dismiss it before showing a new
     * one.
     */
    private var snackbar: Snackbar? = null

    fun setActivity(activity: Activity?) {
        currentActivity = activity
    }

    fun getActivity2(): Activity? {

        return currentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captures the hosting activity once the fragment is created, so getActivity2 returns it
        // from here on unless setActivity replaces it.
        currentActivity = activity
    }

    /**
     * Builds the dialog from requireContext, not from the context argument. The argument only
     * decides whether show is called, so passing null creates the dialog without showing it. Any
     * exception, including requireContext throwing while detached, is swallowed by the outer
     * catch.
     */
    fun showProgressCancelable(context: Context?) {
        try {
            if (progress == null) {

                val ctx: Context = requireContext();
                progress = DialogProgress(ctx, false)
            }
            if (context != null) {
                try {
                    // The dialog is set non-cancelable before every show.
                    progress!!.setCancelable(false)
                    progress!!.show()

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {

        }

    }

    fun dismissProgress() {
        try {
            // Does nothing if no dialog has been built yet; exceptions from dismiss are swallowed.
            progress?.let {
                it.dismiss()

            };
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the message in a snackbar anchored to the given view, after dismissing a previous one
     * that is still visible. It keeps the default snackbar background and uses the _10sdp text
     * size.
     */
    fun showError(view: View, noError: Boolean, message: String) {
        try {
            if (snackbar != null) {
                if (snackbar!!.isShown) {
                    snackbar!!.dismiss()
                }
            }
            // 5000 is a custom duration in milliseconds, not one of Snackbar's LENGTH constants.
            snackbar = Snackbar.make(view, message, 5000)

            val snackbarView = snackbar!!.getView()
            // snackbar_text is the id of Snackbar's message TextView; the message is restyled
            // there as white, centered text of at most five lines.
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so no further
            // unit scaling is applied.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sdp))
            textView.setMaxLines(5)
            textView.setGravity(Gravity.CENTER)

            snackbar!!.show()
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * Anchors the snackbar to the first child of the activity's content view, so the caller does
     * not pass a view. noError picks one of two background colors, and the optional callback is
     * attached before show.
     */
    fun showError(noError: Boolean, message: String, callback: Snackbar.Callback?) {
        try {
            if (snackbar != null) {
                if (snackbar!!.isShown) {
                    snackbar!!.dismiss()
                }
            }
            val childContainer = requireActivity().findViewById<ViewGroup>(android.R.id.content)
            var root: View? = null
            if (childContainer != null) {
                root = childContainer.getChildAt(0)
            }
            // If the content container or its first child is missing, root!! throws; the catch
            // only prints the stack trace, so no message appears.
            snackbar = Snackbar.make(root!!, message, 5000)

            val snackbarView = snackbar!!.getView()
            // true and false each map to their own fixed #RRGGBB color, which Color.parseColor
            // turns into an int.
            snackbarView.setBackgroundColor(Color.parseColor(if (noError) "#3bb162" else "#060000"))
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._15sdp))
            textView.setMaxLines(5)
            textView.setGravity(Gravity.CENTER)
            if (callback != null) {
                snackbar!!.addCallback(callback)
            }
            snackbar!!.show()
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * Returns true when CAMERA and WRITE_EXTERNAL_STORAGE are both held, or when the device is
     * below API 23. Otherwise it requests only the missing ones under PERMISSIONS_REQUEST_CAMERA
     * and returns false, and the answer arrives later in onRequestPermissionsResult. Example:
     * camera granted and storage denied, so only storage is requested and the result array has one
     * entry.
     */
    fun checkCameraPermissions(listener: PermissionListener): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionListener = listener
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Collects only the permissions not yet granted, so the system dialog never asks
                // for one already held.
                val permissions = ArrayList<String>()

                val permis = arrayOf<String>(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

                for (permission in permis) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        continue
                    }
                    permissions.add(permission)
                }

                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_CAMERA)
                    return false
                }
            }

        }

        return true
    }

    /**
     * Same flow as checkCameraPermissions, but for WRITE_EXTERNAL_STORAGE alone. It sends
     * PERMISSIONS_REQUEST_CAMERA as the code, so its result is handled by the camera branch, and a
     * denial shows the media files message.
     */
    fun checkStorgePermissions(listener: PermissionListener): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionListener = listener
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = ArrayList<String>()

                val permis = arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

                for (permission in permis) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        continue
                    }
                    permissions.add(permission)
                }

                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_CAMERA)
                    return false
                }
            }

        }

        return true
    }


    /**
     * Same flow for GET_ACCOUNTS, using PERMISSIONS_REQUEST_ACCOUNT, so the result is handled by
     * the account branch.
     */
    fun checkAccountPermissions(listener: PermissionListener): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionListener = listener
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.GET_ACCOUNTS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = ArrayList<String>()

                val permis = arrayOf<String>(android.Manifest.permission.GET_ACCOUNTS)

                for (permission in permis) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        continue
                    }
                    permissions.add(permission)
                }

                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_ACCOUNT)
                    return false
                }
            }

        }

        return true
    }

    /**
     * Without a stored listener the result is dropped and no message is shown. In each branch,
     * true is reported only when the array length matches one of the listed sizes and every
     * checked entry is granted. A denied entry, or an empty array as when the request is
     * interrupted, reports false and shows a snackbar.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissionListener == null) {
            return
        }
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty()) {
                // The camera branch accepts one, two or three results. Example: two results,
                // GRANTED and DENIED, match no condition, so false is reported and the media files
                // message is shown.
                if (grantResults.size == 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionListener!!.result(true)
                } else if (grantResults.size == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionListener!!.result(true)
                } else if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionListener!!.result(true)
                } else {
                    permissionListener!!.result(false)
                    var cp = "Media Files access denied.Please enable permissions to access."
                    showError(false, cp, null)
                }
            } else {
                permissionListener!!.result(false)
                var cp = "Media Files access denied.Please enable permissions to access."
                showError(false, cp, null)
            }
        } else if (requestCode == PERMISSIONS_REQUEST_ACCOUNT) {
            if (grantResults.isNotEmpty()) {
                if (grantResults.size == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionListener!!.result(true)
                } else if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionListener!!.result(true)
                } else {
                    permissionListener!!.result(false)
                    showError(false, "Please enable permissions to account access.", null)
                }
            } else {
                permissionListener!!.result(false)
                // An empty account result shows the media files message, not the account text used
                // for an explicit denial.
                showError(false, "Media Files access denied.Please enable permissions to access.", null)
            }

        } else if (requestCode == PERMISSIONS_REQUEST_READ_WRITE) {
            if (grantResults.isNotEmpty()) {
                if (grantResults.size == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionListener!!.result(true)
                } else if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionListener!!.result(true)
                } else {
                    permissionListener!!.result(false)
                    showError(false, "Media Files access denied.Please enable permissions to access.", null)
                }
            } else {
                permissionListener!!.result(false)
                showError(false, "Media Files access denied.Please enable permissions to access.", null)
            }

        } else if (requestCode == PERMISSIONS_REQUEST_AUDIO) {
            // A denial here shows the camera_permisssion string resource instead of a literal
            // message.
            if (grantResults.isNotEmpty()) {
                if (grantResults.size == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionListener!!.result(true)
                } else if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionListener!!.result(true)
                } else {
                    permissionListener!!.result(false)
                    showError(false, getString(R.string.camera_permisssion), null)
                }
            } else {
                permissionListener!!.result(false)
                showError(false, getString(R.string.camera_permisssion), null)
            }

        }
    }

    /**
     * Checks READ_CALENDAR only; WRITE_CALENDAR, which requestCalendarPermission also asks for, is
     * not checked.
     */
    fun isCalandarPermissionGiven(): Boolean {
        return isPermissionGranted(Manifest.permission.READ_CALENDAR)
    }

    fun isPermissionGranted(permission: String): Boolean {
        // Below API 23 permissions are granted at install time, so true is returned without a
        // check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val result = ContextCompat.checkSelfPermission(requireActivity(), permission)
            if (result == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        } else {
            true
        }

    }

    fun requestCalendarPermission() {
        // Skipped while currentActivity is null, for example after setActivity(null).
        if (getActivity2() != null) {
            // The request goes through the activity, not the fragment, so Android delivers the
            // result to the activity's onRequestPermissionsResult and not to this class's handler.
            this.requireActivity().requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ), CALENDAR_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Sets the JVM default locale and updates this fragment's resources to lang. Because config is
     * a fresh Configuration, its other fields are not copied from the current configuration. Views
     * that already exist keep their text until they are reloaded.
     */
    fun setLang(lang: String){
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Implemented by callers of the check*Permissions methods. result receives true on grant and
     * false on denial, and a denial also triggers a snackbar.
     */
    interface PermissionListener {
        fun result(isGranted: Boolean)
    }

    interface ImageListener {
        fun result(isGranted: String)
    }
}
