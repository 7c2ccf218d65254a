/*
 * Hosts a WebView that loads a URL taken from the launching intent, sends app headers with it (a
 * token read from shared preferences plus client, platform and version values), and turns links
 * with the "axe" scheme into native screens. onCreate reads the intent, builds the header map and
 * starts the load. It then installs a WebViewClient and a WebChromeClient that share the loadError
 * flag: each page start clears it, main-frame errors or an error-like title set it, and page
 * finish shows either the page or a retry layout. handleUri dispatches on the link path; some
 * routes start activities directly, and others fetch data through the API service first. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, and a login event
 * refreshes the token header and reloads the page.
 */
package com.talterex.axe.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.AXApiService
import com.talterex.axe.data.AXURL
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import kotlinx.android.synthetic.main.activity_ax_scheme_webview.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXSchemeWebviewActivity : AppCompatActivity() {
    /**
     * Headers sent only with loads to the same host as url: the first load, same-host navigations
     * and the login reload. Because onEvent mutates this one map, later same-host loads pick up
     * the new n2token value.
     */
    val additionalHttpHeaders: HashMap<String, String> = HashMap<String, String>()
    lateinit var mWebSettings: WebSettings
    /**
     * Set during a load by onReceivedError or onReceivedTitle, and cleared in onPageStarted and by
     * the retry click. onPageFinished reads it to choose between revealing the page and showing
     * the failure layout.
     */
    var loadError: Boolean = false
    var type: String = ""
    /**
     * The starting page, whose host decides which navigations get the headers. It stays empty when
     * type matches neither recognised value.
     */
    var url: String = ""
    /**
     * Besides setting the toolbar text, onDestroy compares it with the notification title to
     * decide whether to post the message-page destroy event.
     */
    var title: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_scheme_webview)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        val intent: Intent = getIntent()
        // Registered here and unregistered in onDestroy, so onEvent can fire at any point while
        // this screen exists.
        EventBus.getDefault().register(this)

        // Only the two type values below assign url; any other type leaves it at its empty
        // default.
        type = intent.getStringExtra("type");
        if (type == "request_from_webview"){
            url = intent.getStringExtra("url");
            Log.e("request_from_webview",url)
        }else if (type == "request_from_native"){
            url = intent.getStringExtra("url");
        }
        // A missing title extra falls back to an empty string, so the toolbar shows nothing.
        title = intent.getStringExtra("title") ?: "";
        webview_title.text = title

        val sharedPreferenceFile: String = "default"
        val sharedPreferences: SharedPreferences = getSharedPreferences(sharedPreferenceFile, Activity.MODE_PRIVATE)
        // Falls back to an empty token when nothing is stored, so headers still go out before
        // login, just with empty auth values.
        val token: String = sharedPreferences.getString("login_access_token", "")

        val fetcher: String = "axe"
        val platform: String = "android"
        val version: String = "1.2"

        // The same token goes under two header names, but onEvent only replaces n2token. After a
        // login event, Authorization keeps the value read here.
        additionalHttpHeaders.put("Authorization", token)
        additionalHttpHeaders.put("n2c", fetcher)
        additionalHttpHeaders.put("n2p", platform)
        additionalHttpHeaders.put("n2v", version)
        additionalHttpHeaders.put("n2token",token)

        System.out.print("")
        mWebSettings = scheme_webview.getSettings()
        // JavaScript is enabled for page scripts; "axe" links they trigger are caught in
        // shouldOverrideUrlLoading.
        mWebSettings.setJavaScriptEnabled(true)
        //这里设置一下不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        scheme_webview.loadUrl(url, additionalHttpHeaders)
        scheme_webview.setWebViewClient(object : WebViewClient() {
            // Routes every navigation itself and returns true, so the WebView never follows a link
            // on its own. An "axe" link goes to handleUri. A link on the same host as the starting
            // page reloads with the headers. Any other host loads without them, so the token is
            // not sent off-host.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val webUri: Uri = Uri.parse(url)
                if (webUri.scheme.equals("axe")) {
                    handleUri(webUri)
                } else if (webUri.host == Uri.parse(this@AXSchemeWebviewActivity.url).host) {

                    scheme_webview.loadUrl(url, additionalHttpHeaders)
                } else {
                    scheme_webview.loadUrl(url)
                }
                return true
            }
            // Hides the WebView while loading so partial content is not shown, and hides the
            // failure layout left from an earlier failed attempt.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadError = false
                // Null check on the synthetic view reference, so a callback arriving after the
                // layout is gone does nothing.
                if (scheme_webview != null) {
                    scheme_webview.visibility = View.INVISIBLE
                    layout_load_data_failed.visibility = View.GONE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (scheme_webview != null) {
                    // No error recorded for this load: reveal the page. Otherwise the WebView
                    // stays invisible and the failure layout is shown instead.
                    if (!loadError) {
                        scheme_webview.visibility = View.VISIBLE
                    } else {
                        layout_load_data_failed.visibility = View.VISIBLE
                        // The retry listener reloads the url parameter of onPageFinished, which
                        // shadows the field, so it retries the page that failed. It clears
                        // loadError first so the next onPageFinished can reveal the page.
                        layout_load_data_failed.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                layout_load_data_failed.visibility = View.GONE
                                loadError = false
                                scheme_webview.loadUrl(url, additionalHttpHeaders)
                            }
                        })
                    }
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures count; a failed image or script does not flag the page.
                // A null request is also treated as a page failure.
                if (request == null || request.isForMainFrame) {
                    loadError = true
                }
            }
        })
        scheme_webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (progressBar != null) {
                    // At 100 the bar is hidden. Any lower value shows it and sets its progress, so
                    // the bar reappears when the next page starts.
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                    } else {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title == null || TextUtils.isEmpty(title)) {
                } else {
                    // Case-insensitive match, so a title such as "404 Error" marks the load as
                    // failed even when no network error was reported.
                    if (title.toLowerCase().contains("error")) {
                        loadError = true
                    }
                }
            }
        })
        // The toolbar back icon always closes the screen, unlike the hardware back key, which
        // walks the WebView history first.
        imv_back.setOnClickListener{
            finish()
        }

    }
    /**
     * Back goes to the previous page while the WebView has history. On the first page it falls
     * through and the activity handles it normally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && scheme_webview.canGoBack()) {
            scheme_webview.goBack()
            return true
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Dispatches an "axe" link on its path, mostly reading the "id" query parameter. Paths not
     * listed below do nothing, and "/tag" is matched but has no action.
     */
    internal fun handleUri(uri: Uri) {
        when (uri.path) {
            ("/tag") -> {
            }
            ("/user") -> {
                val uid = uri.getQueryParameter("id")

                var intent: Intent = Intent(this, AXPersonalPageActivity::class.java)
                // Three cases. Logged out: fetch the user by id. Logged in and the id equals the
                // stored user's uuid: open the profile from local data without a request. Logged
                // in with another id: fetch as in the first case.
                if (!APPConstants.isLogin()){
                    val axAPIService: AXApiService = MainApplication.getInstance().getApiService()
                    val anonymousResponseCall: Call<AXResponse<AXUser>> = axAPIService.userInfo(uid)
                    anonymousResponseCall.enqueue(object : Callback<AXResponse<AXUser>> {
                        override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                            // Only HTTP 200 continues. Then success opens the profile with the
                            // returned user, and a failed result toasts the server message. Other
                            // status codes and onFailure produce no feedback.
                            if (response!!.code() == 200) {
                                val axResponse: AXResponse<AXUser> = response.body() as AXResponse<AXUser>
                                if (axResponse.success) {
                                    intent.putExtra("userInfo", axResponse.data)
                                    startActivity(intent)
                                } else {
                                    ToastUtil.toastShort(axResponse.message)
                                }
                            }
                        }

                        override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {
                        }

                    })
                }else if(uid.equals(APPConstants.getUserInfo()!!.uuid)){
                    // Own profile: the stored user object is passed directly, so no network round
                    // trip happens.
                    intent.putExtra("userInfo", APPConstants.getUserInfo())
                    startActivity(intent)
                }else{
                    val axAPIService: AXApiService = MainApplication.getInstance().getApiService()
                    val anonymousResponseCall: Call<AXResponse<AXUser>> = axAPIService.userInfo(uid)
                    anonymousResponseCall.enqueue(object : Callback<AXResponse<AXUser>> {
                        override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                            if (response!!.code() == 200) {
                                val axResponse: AXResponse<AXUser> = response.body() as AXResponse<AXUser>
                                if (axResponse.success) {
                                    intent.putExtra("userInfo", axResponse.data)
                                    startActivity(intent)
                                } else {
                                    ToastUtil.toastShort(axResponse.message)
                                }
                            }
                        }

                        override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {
                        }

                    })
                }
            }
            ("/collection") -> {
                val uuid = uri.getQueryParameter("id")
                val intent = Intent(this, AXCollectionDetailActivity::class.java)
                intent.putExtra("UUID" ,uuid)
                startActivity(intent)
            }
            ("/detail") -> {
                val uuid = uri.getQueryParameter("id")
                val intent = Intent(this, AXPostDetailActivity::class.java)
                intent.putExtra("UUID" ,uuid)
                startActivity(intent)
            }
            ("/topic") -> {
                val uuid = uri.getQueryParameter("id")
                val axAPIService: AXApiService = MainApplication.getInstance().getApiService()
                // Fetches the topic first because the detail screen receives the whole topic
                // object under "TOPIC", not just the id. The same status and success handling as
                // the user route applies.
                val anonymousResponseCall: Call<AXResponse<AXTopic>> = axAPIService.getTopic(uuid)
                anonymousResponseCall.enqueue(object : Callback<AXResponse<AXTopic>> {
                    override fun onResponse(call: Call<AXResponse<AXTopic>>, response: Response<AXResponse<AXTopic>>) {
                        if (response.code() == 200) {
                            val axResponse: AXResponse<AXTopic> = response.body()!!
                            if (axResponse.success) {
                                val intent: Intent = Intent(this@AXSchemeWebviewActivity, AXTopicDetailActivity::class.java)
                                val topic:AXTopic? = axResponse.data
                                intent.putExtra("TOPIC", topic)

                                startActivity(intent)
                            } else {
                                ToastUtil.toastShort(axResponse.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXTopic>>, t: Throwable) {

                    }
                })
            }
            ("/author") -> {
                val uuid = uri.getQueryParameter("id")
                val axAPIService: AXApiService = MainApplication.getInstance().getApiService()
                // The author comes back in the same AXPostSource shape that "/works" uses, but it
                // is passed as "AUTHOR" to the author detail screen.
                val anonymousResponseCall: Call<AXResponse<AXPostSource?>?> = axAPIService.getAuthor(uuid)
                anonymousResponseCall.enqueue(object : Callback<AXResponse<AXPostSource?>?> {
                    override fun onResponse(call: Call<AXResponse<AXPostSource?>?>, response: Response<AXResponse<AXPostSource?>?>) {
                        if (response.code() == 200) {
                            val axResponse: AXResponse<AXPostSource?> = response.body()!!
                            if (axResponse.success) {
                                val intent: Intent = Intent(this@AXSchemeWebviewActivity, AXAuthorDetailActivity::class.java)
                                val author: AXPostSource? = axResponse.data
                                intent.putExtra("AUTHOR", author)
                                startActivity(intent)
                            } else {
                                ToastUtil.toastShort(axResponse.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXPostSource?>?>, t: Throwable) {

                    }
                })
            }
            ("/works") -> {
                val uuid = uri.getQueryParameter("id")
                val axAPIService: AXApiService = MainApplication.getInstance().getApiService()
                val anonymousResponseCall: Call<AXResponse<AXPostSource?>?> = axAPIService.getWoks(uuid)
                anonymousResponseCall.enqueue(object : Callback<AXResponse<AXPostSource?>?> {
                    override fun onResponse(call: Call<AXResponse<AXPostSource?>?>, response: Response<AXResponse<AXPostSource?>?>) {
                        if (response.code() == 200) {
                            val axResponse: AXResponse<AXPostSource?> = response.body()!!
                            if (axResponse.success) {
                                val postSource: AXPostSource? = axResponse.data
                                val intent: Intent = Intent(this@AXSchemeWebviewActivity, AXSourceDetailActivity::class.java)
                                intent.putExtra("SOURCE", postSource)
                                // SOURCE_TYPE is fixed to 1 for this route, alongside the fetched
                                // source object.
                                intent.putExtra("SOURCE_TYPE", 1)
                                startActivity(intent)
                            } else {
                                ToastUtil.toastShort(axResponse.message)
                            }
                        }
                    }
                    override fun onFailure(call: Call<AXResponse<AXPostSource?>?>, t: Throwable) {

                    }
                })
            }
            ("/daily-recommend") -> {
                // The only route that opens a screen without taking any parameter from the link.
                val intent:Intent = Intent(this, AXDailyActivity::class.java)
                startActivity(intent)
            }
            ("/webview") -> {
                // If url is non-null and on a different host from this page, it loads in place
                // without headers and the method returns. A same-host url, or a null url, opens a
                // new instance of this activity typed request_from_webview, so that page loads
                // with the headers.
                val url = uri.getQueryParameter("url")
                val title = uri.getQueryParameter("title")
                // 只有本页域名的链接在新页面带token打开，其他域名在本页不带token打开
                if (url != null && Uri.parse(url).host != Uri.parse(this.url).host) {
                    scheme_webview.loadUrl(url)
                    return
                }
                val intent:Intent = Intent(this, AXSchemeWebviewActivity::class.java)
                intent.putExtra("type","request_from_webview")
                intent.putExtra("url",url)
                intent.putExtra("title",title)
                startActivity(intent)
            }
            ("/notification") -> {
                val type = uri.getQueryParameter("type")
                val intent = Intent(this, AXSchemeWebviewActivity::class.java)
                intent.putExtra("type", "request_from_native")
                // The notification type is appended as a query parameter to the notification base
                // URL. The fixed title set here is the value onDestroy checks before posting
                // MESSAGE_PAGE_DESTROY_EVENT.
                intent.putExtra("url", AXURL.URLNotification + "?type=" + type)
                intent.putExtra("title", "我的消息")
                startActivity(intent)
            }
            ("/login") -> {
                // Opens login. onEvent is what reloads this page with the new token once a
                // USER_LOGIN_INFO_SAVED_EVENT arrives.
                var loginIntent: Intent = Intent(this, AXLoginActivity::class.java)
                startActivity(loginIntent)
            }
        }
    }
    /**
     * Reacts only to USER_LOGIN_INFO_SAVED_EVENT and ignores other event types. It takes the token
     * from the stored user, replaces n2token in the shared header map, and reloads the starting
     * url with the updated headers.
     */
    @Subscribe
    public fun onEvent(event: BaseMessageEvent) {
        if (event.type == EventUtil.USER_LOGIN_INFO_SAVED_EVENT) {
            val currentUser: AXUser = APPConstants.getUserInfo()!!
            val token: String = currentUser.token!!
            additionalHttpHeaders.put("n2token",token)
            scheme_webview.loadUrl(url, additionalHttpHeaders)
        }
    }
    /**
     * Tears the WebView down in order: blank its content, clear its history, detach it from its
     * parent, then destroy it. Detaching before destroy follows the platform rule that a WebView
     * be out of the view hierarchy when destroyed.
     */
    override fun onDestroy() {
        if (scheme_webview != null){
            scheme_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            scheme_webview.clearHistory();
            (scheme_webview.getParent() as ViewGroup).removeView(scheme_webview);
            scheme_webview.destroy();
        }
        // Posts MESSAGE_PAGE_DESTROY_EVENT only when this instance was opened through the
        // "/notification" route, recognised by its fixed title.
        if (title == "我的消息"){
            EventBus.getDefault().post(BaseMessageEvent(EventUtil.MESSAGE_PAGE_DESTROY_EVENT,""))
        }

        // Unregisters before super.onDestroy so no event is delivered to this activity after
        // teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
