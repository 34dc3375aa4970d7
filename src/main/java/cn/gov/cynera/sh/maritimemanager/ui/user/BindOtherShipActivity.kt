/*
 * Binds another ship, identified by ship name and MMSI, either by the device's current position or
 * by an SMS verification code, depending on the integer "type" extra read in onCreate. In type 1,
 * onCreate asks for location permission, and setLocation registers GPS and network listeners that
 * keep the newest fix from each provider. getLocation copies the more precise of those fixes into
 * currentLocation, and bindOtherShipByPlace sends it. In any other type, the phone button loads
 * the ship's contacts into a picker, sendSMS requests a code for the chosen number, and
 * bindOtherShipByMsg submits it. Every request runs in a coroutine on the main dispatcher through
 * RepositoryRetriever, and a successful bind ends the activity with RESULT_OK.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.ShipMobileInfo
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import app.binding.ActivityBindOtherShipBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.permissionx.guolindev.PermissionMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener, so all four buttons registered in onCreate pass through
 * the single onClick switch on the view id.
 */
class BindOtherShipActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityBindOtherShipBinding
    /**
     * Created in onCreate and shared by the two bind requests and loadMobileByMmsi. Because it is
     * nullable, those requests call it with safe calls. sendSMS uses a dialog of its own instead.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Assigned only in setLocation, so it stays null in message mode. The two listeners are kept
     * in fields so removeUpdates can unregister exactly the objects that were registered.
     */
    private var locationManager: LocationManager? = null
    private var gpsLocationListener: LocationListener? = null
    private var networkLocationListener: LocationListener? = null
    /**
     * Newest fix from each provider, written both by the listener callbacks and by the last-known
     * lookups in setLocation. getLocation picks currentLocation from these two fields.
     */
    private var locationByGps: Location? = null
    private var locationByNetwork: Location? = null
    private var currentLocation: Location? = null
    private var shipPhoneOptions: OptionsPickerView<String>? = null
    /**
     * Filled by loadMobileByMmsi. The picker rows are built in the same order as this list, so a
     * selected row index maps straight to an entry here.
     */
    private val shipMobileInfos = ArrayList<ShipMobileInfo>()

    /**
     * Rebuilds the picker from scratch on each call, so it must run after shipMobileInfos has been
     * refilled. The selection callback ignores any index outside the list. Otherwise it fills the
     * label and the phone field from the chosen entry and reveals the phone and code rows.
     */
    private fun initPhoneOptions() {
        hideKeyboard()
        shipPhoneOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (options1 !in shipMobileInfos.indices) return@OptionsPickerBuilder
            binding.tvPhone.text = shipMobileInfos[options1].name + "手机号"
            binding.etPhone.setText(shipMobileInfos[options1].phone)
            binding.clPhoneVc.visibility = View.VISIBLE
            binding.clPhone.visibility = View.VISIBLE
        }.build<String>()
        // Each row reads "name: phone", in list order. An entry named A with phone 123 becomes "A:
        // 123".
        val phoneList = ArrayList<String>()
        shipMobileInfos.forEach {
            phoneList.add("${it.name}: ${it.phone}")
        }
        // The second and third levels are null, so the picker shows a single column, and the first
        // row is preselected.
        shipPhoneOptions!!.setPicker(phoneList, null, null)
        shipPhoneOptions!!.setSelectOptions(0)
    }

    /**
     * Asks for both fine and coarse location. Location updates start only when every requested
     * permission is granted. Any denial shows a toast and closes the activity, so location mode
     * cannot go on without permission.
     */
    private fun tryLocation() {
        PermissionMediator(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                //提示用户该请求权限的弹窗
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.msg_permission_1),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                //提示用户如何到设置里打开权限
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.msg_permission_2),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { all, grantedList, deniedList ->
                if (all) {
                    setLocation()
                } else {
                    showToast(this, getString(R.string.msg_permission_denied))
                    finish()
                }
            }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindOtherShipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to 1, so location mode is the default. Every value other than
        // 1 selects message mode.
        val type = intent.getIntExtra("type", 1)
        if (type == 1) {
            title = getString(R.string.bind_my_ship_location)
            binding.btnPhone.visibility = View.GONE
            binding.btnBindLocation.visibility = View.VISIBLE
            binding.btnBindMsg.visibility = View.GONE
            // The permission request starts here, before loadingDialog and the click listeners are
            // set up below.
            tryLocation()
        } else {
            title = getString(R.string.bind_my_ship_msg)
            binding.btnPhone.visibility = View.VISIBLE
            binding.btnBindLocation.visibility = View.GONE
            binding.btnBindMsg.visibility = View.VISIBLE
        }

        loadingDialog = LoadingDialog(this)

        binding.btnPhone.setOnClickListener(this)
        binding.btnBindLocation.setOnClickListener(this)
        binding.btnBindMsg.setOnClickListener(this)
        binding.btnSendMsg.setOnClickListener(this)

    }

    /**
     * Reads the four fields when the coroutine runs. MMSI, ship name and code are trimmed, while
     * the phone has every space removed, so "138 0000 0000" is sent as "13800000000". A status of
     * 1 returns RESULT_OK with an empty Intent and finishes. Any other status shows the server
     * message, or the generic network error when the message is null.
     */
    private fun bindOtherShipByMsg() {
        try {
            val job = Job()
            // Exceptions thrown inside the launched coroutine reach this handler, which hides the
            // dialog and shows the error. The outer catch only sees failures raised while the
            // coroutine is being set up.
            val errorHandler = CoroutineExceptionHandler { _, exception ->
                loadingDialog?.hide()
                AlertDialog(this).show("错误", exception.localizedMessage)
                exception.stackTraceToString()
            }
            CoroutineScope(job + Dispatchers.Main).launch(errorHandler) {
                loadingDialog?.show()
                val repositoryRetriever: RepositoryRetriever = RepositoryRetriever.getInstance()
                val resource = repositoryRetriever.bindOtherShipByMsg(
                    mmsi = binding.etMmsi.text.trim().toString(),
                    shipName = binding.etShipName.text.trim().toString(),
                    phone = binding.etPhone.text.replace(" ".toRegex(), ""),
                    code = binding.etPhoneVc.text.trim().toString()
                )
                loadingDialog?.hide()
                if (resource.status == 1) {
                    val data = Intent()
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    AlertDialog(this@BindOtherShipActivity).show(
                        "错误", resource.message ?: getString(R.string.unknown_network_error)
                    )
                }
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    /**
     * Follows the same flow as bindOtherShipByMsg, but sends currentLocation's longitude and
     * latitude as strings. The "0" fallback is never reached from onClick, which returns early
     * when currentLocation is null.
     */
    private fun bindOtherShipByPlace() {
        try {
            val job = Job()
            val errorHandler = CoroutineExceptionHandler { _, exception ->
                loadingDialog?.hide()
                AlertDialog(this).show("错误", exception.localizedMessage)
                exception.stackTraceToString()
            }
            CoroutineScope(job + Dispatchers.Main).launch(errorHandler) {
                loadingDialog?.show()
                val repositoryRetriever: RepositoryRetriever = RepositoryRetriever.getInstance()
                val resource = repositoryRetriever.bindOtherShipByPlace(
                    mmsi = binding.etMmsi.text.trim().toString(),
                    shipName = binding.etShipName.text.trim().toString(),
                    lon = currentLocation?.longitude?.toString() ?: "0",
                    lat = currentLocation?.latitude?.toString() ?: "0",
                )
                loadingDialog?.hide()
                if (resource.status == 1) {
                    val data = Intent()
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    AlertDialog(this@BindOtherShipActivity).show(
                        "错误", resource.message ?: getString(R.string.unknown_network_error)
                    )
                }
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    /**
     * Returns true when a required field is blank, so callers stop on true and proceed on false.
     * flg 2 also checks the phone and code fields, and any other value checks only ship name and
     * MMSI. The fields are checked in list order, and only the first blank one is reported, named
     * by its view tag. For example, flg 1 with the name filled and the MMSI empty shows one toast
     * for etMmsi and returns true.
     */
    private fun checkData(flg: Int): Boolean {
        for (view in listOf(
            binding.etShipName,
            binding.etMmsi,
            if (flg == 2) binding.etPhone else null,
            if (flg == 2) binding.etPhoneVc else null,
        )) {
            if (view != null) {
                if (view.text.isNullOrBlank()) {
                    showToast(this, getString(R.string.is_required, view.tag), 3)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // Reads only the cached per-provider fields and never queries LocationManager. If
        // setLocation has not run, both fields are null and currentLocation stays as it was.
        val location1 = locationByGps
        val location2 = locationByNetwork
        // currentLocation is updated when at least one provider has produced a location. If both
        // are missing, the previous value, possibly null, stays in place, and the
        // bind-by-location click then reports that no position is available.
        if (location1 != null || location2 != null) {
            // Location.accuracy is an estimated error radius in metres, so the larger value is the
            // less precise fix. A GPS fix of 20 m against a network fix of 50 m keeps the GPS fix.
            currentLocation = if (location2 == null || (location1 != null && location1.accuracy < location2.accuracy)) location1 else location2
            Tools.logInfo("currentLocation: ${currentLocation?.longitude} ${currentLocation?.latitude}")

            if ("MSA_PROD" == "QZ_DEV") {
                if (binding.etMmsi.text.toString() == "412473450") {
                    currentLocation?.longitude = 122.409246
                    currentLocation?.latitude = 30.9928766
                }
            }
        }

    }

    /**
     * Sends the MMSI and ship name and, on success, replaces the contact list. The list is cleared
     * first, so repeated clicks do not pile up duplicates, and null data leaves it empty. The
     * picker is then rebuilt and shown. The loading dialog is hidden at the end in both branches,
     * after any error alert has been shown.
     */
    private fun loadMobileByMmsi() {
        try {
            val job = Job()
            val errorHandler = CoroutineExceptionHandler { _, exception ->
                loadingDialog?.hide()
                AlertDialog(this).show("错误", exception.localizedMessage)
                exception.stackTraceToString()
            }
            CoroutineScope(job + Dispatchers.Main).launch(errorHandler) {
                loadingDialog?.show()
                val repositoryRetriever: RepositoryRetriever = RepositoryRetriever.getInstance()
                val mmsi = binding.etMmsi.text.trim().toString()
                val locationName = binding.etShipName.text.trim().toString()

                val resource = repositoryRetriever.getMobileByMmsi(mmsi, locationName)
                if (resource.isSuccess()) {
                    shipMobileInfos.clear()
                    (resource.data as ArrayList<ShipMobileInfo>?)?.let { shipMobileInfos.addAll(it) }
                    initPhoneOptions()
                    shipPhoneOptions?.show()
                } else {
                    AlertDialog(this@BindOtherShipActivity).show(
                        "错误", resource.message ?: getString(R.string.unknown_network_error)
                    )
                }

                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    /**
     * The keyboard is hidden before any branch runs, including the picker path, which hides it
     * again.
     */
    override fun onClick(v: View?) {
        hideKeyboard()
        when (v?.id) {
            R.id.btn_phone -> {
                if (checkData(1)) {
                    return
                }
                loadMobileByMmsi()
            }
            R.id.btn_bind_location -> {
                // Refreshes currentLocation from the newest cached fixes before the null check.
                // The location is checked before the form fields, so a missing position is
                // reported first.
                getLocation()
                if (currentLocation == null) {
                    showToast(this, "无法获取地理位置")
                    return
                }

                if (checkData(1)) {
                    return
                }
                bindOtherShipByPlace()
            }
            R.id.btn_bind_msg -> {
                if (checkData(2)) {
                    return
                }
                bindOtherShipByMsg()
            }
            // Only a non-blank phone is required here. The format check warns but does not block.
            R.id.btn_send_msg -> {
                if (binding.etPhone.text.isNullOrBlank()) {
                    showToast(this, getString(R.string.is_required, getString(R.string.phone)), 3)
                    return
                }

                var info: String? = null
                // With spaces removed, the whole string must be exactly eleven digits. "138 0000
                // 0000" passes, while a ten-digit number sets the warning.
                val match =
                    """\d{11}""".toRegex().matches(binding.etPhone.text.replace(" ".toRegex(), ""))
                if (!match) {
                    info = "手机号码可能有误"
                }

                if (info.isNullOrEmpty()) {
                    sendSMS()
                } else {
                    // On a format warning, the code is sent only if the user confirms. Cancelling
                    // does nothing.
                    val ensureDialog = ConfirmDialog(this)
                    ensureDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() = Unit
                        override fun doConfirm() {
                            sendSMS()
                        }
                    })
                    ensureDialog.show(
                        null,
                        getString(R.string.are_you_sure_continue, info),
                        getString(R.string.to_continue)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops LocationManager from calling back into an activity that has
        // been destroyed.
        removeUpdates()
    }

    /**
     * Each listener is removed only when both it and the manager exist. In message mode
     * setLocation never runs, so nothing is removed.
     */
    private fun removeUpdates() {
        if (gpsLocationListener != null && locationManager != null) {
            locationManager?.removeUpdates(gpsLocationListener!!)
        }
        if (networkLocationListener != null && locationManager != null) {
            locationManager?.removeUpdates(networkLocationListener!!)
        }
    }


    /**
     * Registers a listener only for providers that are enabled at this moment. Each uses a 5000 ms
     * minimum interval and a 0 m minimum distance, so updates are paced by time alone.
     */
    @SuppressLint("MissingPermission")
    fun setLocation() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsProviderEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkProviderEnabled =
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Stores the fix and logs it. The provider and status callbacks do nothing.
        gpsLocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                locationByGps = location
                Tools.logInfo("gps onLocationChanged: ${location.longitude} ${location.latitude}")
            }

            override fun onProviderDisabled(provider: String) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }
        }

        networkLocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                locationByNetwork = location
                Tools.logInfo("network onLocationChanged: ${location.longitude} ${location.latitude}")
            }

            override fun onProviderDisabled(provider: String) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }
        }

        if (gpsProviderEnabled) {
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 5000, 0F, gpsLocationListener!!
            )
        }
        if (networkProviderEnabled) {
            locationManager!!.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 5000, 0F, networkLocationListener!!
            )
        }

        // Seeds both fields from the last known locations, independent of the enabled checks, so a
        // fix may exist before any callback fires. A null result leaves any value a callback has
        // already stored in place.
        val gpsLocation = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (gpsLocation != null) {
            locationByGps = gpsLocation
        }
        val networkLocation = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (networkLocation != null) {
            locationByNetwork = networkLocation
        }
        // Computes an initial currentLocation from whatever has been seeded so far.
        getLocation()


    }

    /**
     * Sends a code request for the phone with its spaces removed, calling the repository's
     * register method. A status of 1 shows a success toast, and any other status shows the server
     * message or the send error. The button is disabled during the request and re-enabled when it
     * finishes or fails.
     */
    private fun sendSMS() {
        val phone = binding.etPhone.text.replace(" ".toRegex(), "")
        // The duration passed is 10 × 6000 = 60000 ms, and it is set before the request is
        // launched.
        Tools.countDownBtn(binding.btnSendMsg, 10 * 6000L)
        val job = Job()
        val dialog = LoadingDialog(this)
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            dialog.hide()
            binding.btnSendMsg.isEnabled = true
            AlertDialog(this).show("错误", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        binding.btnSendMsg.isEnabled = false
        CoroutineScope(job + Dispatchers.Main).launch(errorHandler) {
            dialog.show()
            val repositoryRetriever: RepositoryRetriever = RepositoryRetriever.getInstance()
            val resource = repositoryRetriever.register(phone)

            dialog.hide()
            if (resource.status == 1) {
                showToast(this@BindOtherShipActivity, R.string.sms_code_send_success, 1)

            } else {
                showToast(
                    this@BindOtherShipActivity,
                    resource.message ?: getString(R.string.send_sms_error),
                    4
                )
            }
            binding.btnSendMsg.isEnabled = true
        }
    }
}
