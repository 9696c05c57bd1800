/*
 * Hosts the navigation graph and bottom bar, and ties app-wide services to the activity's
 * lifecycle: consent and ad SDK startup, billing state, a first-launch remote config check, and
 * two Bluetooth broadcast receivers. onCreate runs these in a fixed order: consent or AppLovin
 * init, first-open logging, billing, UI, then receiver registration. onDestroy unregisters both
 * receivers. Each destination change sets banner and bottom-bar visibility and can start the
 * notification permission chain, which goes from POST_NOTIFICATIONS to the full-screen intent
 * permission. Found devices go to the shared view model, and adapter on/off states are rebroadcast
 * in-process; isPro, written by the billing observer, gates the banner and the ad SDK start.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.activity

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.bluetooth.scanner.finder.auto.connect.App
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinBanner
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper
import com.bluetooth.scanner.finder.auto.connect.databinding.ActivityMainBinding
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.FullScreenNotificationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.NotificationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.utils.Constants
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Extensions.makeGone
import unnamed.Extensions.makeVisible
import java.util.Locale

/**
 * The activity is its own destination listener, registered in initUI. It also implements the
 * AppLovin revenue callback, handled in onAdRevenuePaid.
 */
class MainActivity : StyleActivity(), NavController.OnDestinationChangedListener,
    MaxAdRevenueListener {
    /**
     * Assigned only inside requestConsent, so it must not be read on the path where consent
     * already existed.
     */
    private lateinit var consentInformation: ConsentInformation
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity is started, as the result API requires. A denial shows the explanation
     * dialog, and a grant moves on to the full-screen check. Either way the flag is stored, so
     * checkNotificationPermission never launches the system prompt again.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                NotificationPermissionDialog().show(supportFragmentManager, null)
            } else {
                checkFullScreenNotificationPermission()
            }
            SharedPreferencesUtils.putValue(
                this@MainActivity,
                "ASK_NOTIFICATION_PERMISSION",
                true
            )
        }
    /**
     * Turns discovery results into list items on the view model. An intent without a device extra
     * is ignored.
     */
    private val bluetoothFindReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val bluetoothDevice =
                        intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                    bluetoothDevice?.let {
                        viewModel.addBluetoothItem(
                            BluetoothDeviceModel(bluetoothDevice, false)
                        )
                    }
                }
            }
        }
    }
    /**
     * On these destinations onBackPressed consumes the back press without navigating.
     */
    private val listNoExit = setOf(
        R.id.splashFragment,
        R.id.newSubscriptionAfterTutorialFragment,
        R.id.tutorialFragment
    )

    /**
     * onDestinationChanged hides the banner container on these destinations and shows it on every
     * other one.
     */
    val listNoBanner = setOf(
        R.id.splashFragment,
        R.id.subscriptionOfferFragment,
        R.id.subscriptionInsideFragment,
        R.id.newSubscriptionAfterTutorialFragment,
        R.id.tutorialFragment
    )
    /**
     * The five tab destinations. Only on these is the bottom bar visible and the notification
     * permission check run.
     */
    private val bottomNavList: Set<Int> = setOf(
        R.id.generalFragment,
        R.id.eventsFragment,
        R.id.controlFragment,
        R.id.actionFragment,
        R.id.advancedFragment
    )
    private val appBarConfiguration = AppBarConfiguration.Builder(
        setOf(
            R.id.generalFragment
        )
    )
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    lateinit var navController: NavController
    private lateinit var navView: BottomNavigationView
    lateinit var billingHelper: BillingHelper
    /**
     * Stays false until the billing observer first delivers, so the banner can show before billing
     * has reported.
     */
    var isPro = false
    lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With consent already stored, AppLovin starts at once. Otherwise the consent flow starts
        // it after a successful form.
        if (AppLovinPrivacySettings.hasUserConsent(this)) {
            (this.application as App).initApplovin()
        } else {
            requestConsent()
        }
        // The default of true makes a fresh install take this branch. The flag is cleared right
        // after, so the remote config check and the first-open events run once per install, even
        // if the asynchronous fetch later fails.
        if (SharedPreferencesUtils.getBoolean(
                this,
                "FIRST_OPEN",
                true
            )
        ) {
            checkInitFBAndSetRemoteSetup()
            // Splits the first-open event at API 33, the level that introduced the runtime
            // notification permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EventLogger.sendEvent(this, "first_open_sdk_over_33")
            } else {
                EventLogger.sendEvent(this, "first_open_sdk_less_32")
            }
            SharedPreferencesUtils.putValue(this, "FIRST_OPEN", false)
        }
        // LiveData delivers to the billing observer only once the activity is started, after
        // onCreate ends. By then initUI has set up the nav host that the observer looks up.
        initBilling()
        initUI()
        initBluetoothReceiver()
        registerBluetoothFindReceiver()
    }

    /**
     * Works only on API 33 and up (above S_V2, which is 32). The first call launches the system
     * prompt. Later calls check whether notifications are enabled and either show the explanation
     * dialog or continue to the full-screen check.
     */
    private fun checkNotificationPermission() {
        if (!SharedPreferencesUtils.getBoolean(
                this@MainActivity,
                "ASK_NOTIFICATION_PERMISSION",
                false
            )
        ) {
            if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)) {
                pushNotificationPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        } else if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)) {
            val notificationManager =
                ContextCompat.getSystemService(this@MainActivity, NotificationManager::class.java)
            if (!notificationManager!!.areNotificationsEnabled()) {
                NotificationPermissionDialog().show(supportFragmentManager, null)
            } else {
                checkFullScreenNotificationPermission()
            }
        }
    }

    /**
     * Runs only on API 34 and up with notifications granted, because canUseFullScreenIntent exists
     * only from that level. When full-screen intents are not allowed, it shows a dialog: its first
     * callback opens settings and its second only logs the close.
     */
    fun checkFullScreenNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.canUseFullScreenIntent()) {
                EventLogger.sendEvent(this, "bt_fullscreen_intent_open")
                FullScreenNotificationPermissionDialog({
                    EventLogger.sendEvent(this, "bt_fullscreen_intent_allow")
                    // The package URI scopes the settings page to this app.
                    val fullScreenIntentSettingsIntent =
                        Intent(
                            Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                            ("package:" + packageName).toUri()
                        )
                    try {
                        startActivity(fullScreenIntentSettingsIntent)
                    } catch (e: ActivityNotFoundException) {
                        // The same intent is reused with a new action and the package extra; its
                        // package data URI is dropped, as the notification settings screen takes
                        // none.
                        fullScreenIntentSettingsIntent.action =
                            Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        fullScreenIntentSettingsIntent.data = null
                        fullScreenIntentSettingsIntent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            packageName
                        )
                        startActivity(fullScreenIntentSettingsIntent)
                    }
                },
                    {
                        EventLogger.sendEvent(this, "bt_fullscreen_intent_close")
                    }
                ).show(supportFragmentManager, "")
            }
        }
    }


    /**
     * Clearing the tint list keeps the menu icons' own colors. Each item listener returns false,
     * so after logging and the interstitial call the standard NavigationUI handling still selects
     * and navigates to the tab.
     */
    private fun initUI() {
        navView = binding.navView
        navView.itemIconTintList = null
        // The view with id navHostNavigation must be a NavHostFragment, or this cast throws.
        navController =
            (supportFragmentManager.findFragmentById(R.id.navHostNavigation) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(this)
        navView.setupWithNavController(navController)
        navView.menu.findItem(R.id.generalFragment)?.setOnMenuItemClickListener {
            EventLogger.sendEvent(this, "bt_nav_general_clk")
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }
        navView.menu.findItem(R.id.eventsFragment)?.setOnMenuItemClickListener {
            EventLogger.sendEvent(this, "bt_nav_events_clk")
            ApplovinInterstitialAd.showInterstitial(this)
            false

        }
        navView.menu.findItem(R.id.controlFragment)?.setOnMenuItemClickListener {
            EventLogger.sendEvent(this, "bt_nav_control_clk")
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }
        navView.menu.findItem(R.id.actionFragment)?.setOnMenuItemClickListener {
            EventLogger.sendEvent(this, "bt_nav_action_clk")
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }
        navView.menu.findItem(R.id.advancedFragment)?.setOnMenuItemClickListener {
            EventLogger.sendEvent(this, "bt_nav_advanced_clk")
            ApplovinInterstitialAd.showInterstitial(this)
            false
        }


    }

    private fun requestConsent() {

        // Declares that the user is not under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // On success, the form is shown only if required. On failure, only logging happens, and
        // this path does not start AppLovin; for non-pro users initBilling starts the SDK
        // separately.
        consentInformation.requestConsentInfoUpdate(
            this, params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        EventLogger.sendEvent(this, "bt_consent_fail")
                        // Logs as "errorCode: message".
                        Log.w(
                            "devlog",
                            String.format("%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message)
                        )
                    } else {
                        // Consent has been gathered.
                        EventLogger.sendEvent(this, "bt_consent_success")
                        (this.application as App).initApplovin()
                        // A null error also covers the case where no form was required. The form
                        // stores the user's choice as IAB TCF data, where purpose 1 (storing data
                        // on the device) comes first; only that choice is passed on to AppLovin,
                        // and granted consent sends the next launch down the direct path in onCreate.
                        PreferenceManager.getDefaultSharedPreferences(this)
                            .getString("IABTCF_PurposeConsents", null)
                            ?.let { AppLovinPrivacySettings.setHasUserConsent(it.startsWith("1"), this) }
                    }
                }

            },
            { requestConsentError ->
                EventLogger.sendEvent(this, "bt_consent_fail")
                Log.w(
                    "devlog", String.format("%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message)
                )
            })

    }

    // Retries until Firebase is initialized, then sets up remote config.
    private fun checkInitFBAndSetRemoteSetup() {
        // Runs in lifecycleScope, so pending retries stop when the activity is destroyed. Each
        // retry launches a new coroutine after a 500 ms delay instead of recursing on the stack.
        lifecycleScope.launch(Dispatchers.IO) {
            if (FirebaseApp.getApps(applicationContext).isNotEmpty()) {
                remoteConfigSetUp()
            } else {
                FirebaseApp.initializeApp(applicationContext)
                delay(500L)
                checkInitFBAndSetRemoteSetup()
            }
        }
    }

    /**
     * A fetched config is reused for at least 3600 s (one hour) before fetching again. Each
     * comma-separated entry of top_devices is trimmed, lowercased and tested to see whether it
     * contains the lowercased device model.
     */
    private fun remoteConfigSetUp() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val top_devices = remoteConfig.getString("top_devices")
                    // split always returns at least one element, so the isNotEmpty check always
                    // passes.
                    val top_devices_list = top_devices.split(",")
                    if (top_devices_list.isNotEmpty()) {
                        // Containment, not equality: with top_devices "ab-12x, cd-3" and model
                        // "AB-12", the entry "ab-12x" contains "ab-12", so the event fires. The
                        // event is sent once per matching entry, so two matching entries log it
                        // twice.
                        top_devices_list.forEach { topDeviceItem ->
                            if (topDeviceItem.trim().lowercase(Locale.ROOT)
                                    .contains(
                                        Build.MODEL.lowercase(Locale.ROOT)
                                    )
                            ) {
                                EventLogger.sendEvent(this, "first_open_top_devices")
                            }
                        }
                    }
                } else {
                    Log.d("devlog", "Remote config failed")
                }
            }
    }

    /**
     * Keeps a handle on the anonymous state receiver so onDestroy can unregister it. It stays null
     * if initBluetoothReceiver never ran.
     */
    private var bluetoothStateReceiver: BroadcastReceiver? = null

    /**
     * The settled states, STATE_OFF and STATE_ON, are rebroadcast in-process. The transitional
     * states go to the view model. A missing extra defaults to ERROR, which matches no branch and
     * is ignored.
     */
    private fun initBluetoothReceiver() {
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when (intent.action) {
                        BluetoothAdapter.ACTION_STATE_CHANGED -> {
                            when (val state = intent.getIntExtra(
                                BluetoothAdapter.EXTRA_STATE,
                                BluetoothAdapter.ERROR
                            )) {
                                BluetoothAdapter.STATE_OFF -> {
                                    updateBluetoothIntent(state)
                                }
                                BluetoothAdapter.STATE_TURNING_ON -> {
                                    viewModel.bluetoothTurnedOn()
                                }
                                BluetoothAdapter.STATE_ON -> {
                                    updateBluetoothIntent(state)
                                }
                                BluetoothAdapter.STATE_TURNING_OFF -> {
                                    viewModel.bluetoothTurnedOff()
                                }
                            }
                        }
                    }
                }
            }.also { bluetoothStateReceiver = it },
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * ACTION_FOUND arrives only while a discovery started elsewhere is running. Unregistered in
     * onDestroy.
     */
    private fun registerBluetoothFindReceiver() {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        registerReceiver(bluetoothFindReceiver, filter)
    }

    private fun unregisterBluetoothFindReceiver() {
        unregisterReceiver(bluetoothFindReceiver)
    }

    /**
     * Sends an in-process broadcast with action "UPDATE_BLUETOOTH" and the adapter state as an int
     * extra. The state receiver passes only STATE_ON or STATE_OFF here.
     */
    fun updateBluetoothIntent(state: Int) {
        val intent = Intent()
        intent.action = "UPDATE_BLUETOOTH"
        intent.putExtra("UPDATE_BLUETOOTH_EXTRA", state)
        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(intent)
    }

    /**
     * The isPro observer treats null as not pro for both isPro and TEST_PRO. Only an explicit
     * false starts the AppLovin SDK, so a null value loads no ads.
     */
    private fun initBilling() {
        billingHelper = BillingHelper(this)
        billingHelper.init()

        billingHelper.isPro.observe(this) {
            isPro = it ?: false

            if (it == true) {
                SharedPreferencesUtils.putValue(this, "TEST_PRO", true)

            } else {
                SharedPreferencesUtils.putValue(this, "TEST_PRO", false)
            }
            if (it == false) {
                // Starting the SDK is skipped while the in-app subscription screen is showing.
                // Each later false delivery on any other screen starts the SDK and loads the ads
                // again.
                if (findNavController(R.id.navHostNavigation).currentDestination?.id != R.id.subscriptionInsideFragment) {
                    val builder = AppLovinSdkInitializationConfiguration.builder(
                        (getString(R.string.sdk_key)), this
                    )
                    builder.mediationProvider = "max"
                    val initConfig = builder.build()
                    val sdk = AppLovinSdk.getInstance(this)
                    sdk.initialize(initConfig, object : AppLovinSdk.SdkInitializationListener {
                        override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                            // The banner is loaded into flBanner. showBanner and hideBanner toggle
                            // the surrounding flShowAd container.
                            with(ApplovinBanner) { loadAdBanner(binding.flBanner) }
                            ApplovinInterstitialAd.loadInterstitial(this@MainActivity)
                        }
                    })
                }
            }

        }
        billingHelper.skuQueryError.observe(this) {
            val event = it ?: return@observe
            val error = event.contentIfNotHandled ?: return@observe
        }
    }


    /**
     * Only the general tab finishes the activity on back. The splash, tutorial and post-tutorial
     * subscription screens consume back and stay put.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id == R.id.generalFragment) {
            finish()
        }
        if (listNoExit.contains(navController.currentDestination?.id)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * recreate runs onDestroy and then a full onCreate again, so receivers, billing and consent
     * checks are set up anew.
     */
    fun updateTheme() {
        recreate()
    }


    /**
     * RING_SELECT is the ringtone picker. A result with no data is ignored entirely.
     */
    @Synchronized
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result without data is ignored, including a cancelled picker.
        if (null == data) return
        // Any exception while reading the extra or saving is swallowed, so the picker result is
        // simply lost.
        if (resultCode == RESULT_OK && requestCode == Constants.RING_SELECT) {
            try {
                val uri: Uri? =
                    data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                if (uri != null) {
                    setAudio(uri.toString())
                } else
                    setAudio(null)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stores the picked ringtone URI as text, reads it back, and saves the ringtone's display
     * title under audio_notification_title.
     */
    private fun setAudio(audio: String?) {
        SharedPreferencesUtils.putValue(
            this@MainActivity,
            "audio_notification",
            audio.toString()
        )

        val audioUrl = SharedPreferencesUtils.getString(
            this@MainActivity,
            "audio_notification"
        )
        // The title lookup is skipped when the stored string is empty. A failed lookup only prints
        // the stack trace and keeps the previous title.
        if (audioUrl != "") {
            try {
                val ringtone: Ringtone = RingtoneManager.getRingtone(
                    this@MainActivity,
                    Uri.parse(audioUrl)
                )
                val ringtoneTitle: String = ringtone.getTitle(this@MainActivity)

                SharedPreferencesUtils.putValue(
                    this@MainActivity,
                    "audio_notification_title",
                    ringtoneTitle
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called for every navigation, including the start destination.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        if (listNoBanner.contains(destination.id)) {
            hideBanner()
        } else {
            showBanner()
        }
        if (bottomNavList.contains(destination.id)) {
            // Runs on each visit to a tab once the tutorial flag is set. The system prompt still
            // appears at most once, but the explanation dialog can appear on each visit while
            // notifications are off.
            if (SharedPreferencesUtils.getBoolean(this, "SHOWED_TUTORIAL", false)) {
                checkNotificationPermission()
            }
            binding.navView.makeVisible()
        } else {
            binding.navView.makeGone()
        }
    }

    /**
     * Pairs with registerBluetoothFindReceiver and initBluetoothReceiver in onCreate, so recreate()
     * registers and unregisters both once per instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterBluetoothFindReceiver()
        bluetoothStateReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Forwards each paid impression to Firebase Analytics as "ad_impression", using the ad's
     * network, format and unit id. The value is recorded with a fixed currency of USD.
     */
    override fun onAdRevenuePaid(impressionData: MaxAd) {
        val value = impressionData.revenue
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()

        bundle.putString("ad_platform", "appLovin")
        bundle.putString("ad_source", impressionData.networkName)
        bundle.putString("ad_format", impressionData.format.label)
        bundle.putString("ad_unit_name", impressionData.adUnitId)
        bundle.putDouble("value", value)
        bundle.putString("currency", "USD")
        firebaseAnalytics.logEvent("ad_impression", bundle)
    }

    /**
     * Hides the banner container whatever the pro state.
     */
    fun hideBanner() {
        binding.flShowAd.makeGone()
    }

    /**
     * Shows the container only for non-pro users. For pro users it leaves the current visibility
     * unchanged.
     */
    fun showBanner() {
        if (!isPro) {
            binding.flShowAd.makeVisible()
        }
    }
}
