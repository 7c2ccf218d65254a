/*
 * Composes and publishes a short text post. The content field is capped at 140 characters. A
 * comma-separated tag field is mirrored into three fixed tag views. Author and work are picked on
 * child screens that return a name and id to onActivityResult, and an OCR screen can fill the
 * content. referAuthorId and referWorksId are written by onActivityResult and read when
 * publishing. Publishing sends a SHA-1 signature over the same fields plus a timestamp through the
 * Retrofit API and opens the new post's detail screen on success. The three tag views must be
 * added before initTagsLayout runs, because it indexes children 0 to 2.
 */
package com.talterex.axe.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.Sha1Util
import com.talterex.axe.utils.SoftKeyboardUtil
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.widget.AXTagView
import com.talterex.axe.widget.MyProgressDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXPostNewActivity : AXBaseActivity() {

    //进度条
    lateinit var progressDialog: MyProgressDialog

    //标签集合
    lateinit var tags_layout: LinearLayout
    /**
     * Cleared on every tag-field edit; isTagExit scans this list by tagName.
     */
    var tags = ArrayList<AXTagView>()
    /**
     * Null until the tag field is first edited; afterwards holds the latest split of that field.
     */
    var tagTextList: List<String>? = null

    //关联作者ID，关联作品ID
    var referAuthorId: String = ""
    /**
     * Both ids stay empty strings until a choice comes back, and are then sent and signed as they
     * are.
     */
    var referWorksId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_releaseSentencePage")
        setContentView(R.layout.activity_ax_post_new)
        MyStatusBarUtils.setImmersiveStatusBar(this, findViewById<ConstraintLayout>(R.id.toolbar))
        progressDialog = MyProgressDialog(this@AXPostNewActivity, R.style.ProgressDialog)

        //底部标签集合，固定3个标签
        tags_layout = findViewById<LinearLayout>(R.id.tags_layout)
        // Exactly three children are added, matching the fixed indexes in initTagsLayout and the
        // tag limit below.
        tags_layout.addView(AXTagView(this@AXPostNewActivity))
        tags_layout.addView(AXTagView(this@AXPostNewActivity))
        tags_layout.addView(AXTagView(this@AXPostNewActivity))
        initTagsLayout()

        //句子内容字数统计，超过140字截断
        val et_content = findViewById<EditText>(R.id.et_content)
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Pasting 150 characters keeps the first 140 and moves the cursor to the end. The
            // setText call re-enters this watcher with length 140, so it does not truncate again.
            override fun afterTextChanged(s: Editable) {
                val etString = et_content.text.toString()
                val count = etString.length
                findViewById<TextView>(R.id.tv_char_count).text = "字数：$count/140"
                if (count > 140) {
                    ToastUtil.toastShort("最多140字")
                    et_content.setText(etString.substring(0, 140))
                    et_content.setSelection(140)
                }
            }

        })

        //OCR图片识别
        findViewById<TextView>(R.id.tv_ocr).setOnClickListener {
            MobclickAgent.onEvent(this, "open_ocrPage")
            val it = Intent(this@AXPostNewActivity, AXOCRActivity::class.java)
            // Request code 1 is matched in onActivityResult to read the recognised text.
            startActivityForResult(it, 1)
        }

        //选择作者
        findViewById<RelativeLayout>(R.id.rl_author).setOnClickListener {
            val chooseIntent = Intent(this@AXPostNewActivity, AXChoosePostSourceActivity::class.java)
            chooseIntent.putExtra("type", "authors")
            // Request code 2 marks an author choice; 3 below marks a work choice.
            startActivityForResult(chooseIntent, 2)
        }

        //选择作品
        findViewById<RelativeLayout>(R.id.rl_work).setOnClickListener {
            val chooseIntent = Intent(this@AXPostNewActivity, AXChoosePostSourceActivity::class.java)
            chooseIntent.putExtra("type", "works")
            startActivityForResult(chooseIntent, 3)
        }

        //添加标签底部状态更改
        val et_tags = findViewById<EditText>(R.id.et_tags)
        et_tags.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Splits on both the full-width and ASCII comma. For "a，b,c,d", the four parts are
            // rewritten as "a，b，c", and that setText runs this watcher again with three parts.
            override fun afterTextChanged(s: Editable) {
                tags.clear()
                tagTextList = s.split("，", ",")
                if (tagTextList!!.size > 3) {
                    ToastUtil.toastShort("标签数量不能超过3个")
                    findViewById<EditText>(R.id.et_tags).setText(tagTextList!![0] + "，" + tagTextList!![1] + "，" + tagTextList!![2])
                    findViewById<EditText>(R.id.et_tags).setSelection(findViewById<EditText>(R.id.et_tags).text.toString().length)

                } else {
                    // All views are hidden first so tags removed from the text disappear.
                    initTagsLayout()
                    for (index in tagTextList!!.indices) {
                        val tagSomeText = tagTextList!![index]
                        // A trailing comma leaves an empty part, for example "a，" gives ["a", ""].
                        // Only the first view is then shown.
                        if (tagSomeText != "") {
                            // The part index equals the child index, and is at most 2 here because
                            // the list size is at most three.
                            tags_layout.getChildAt(index).visibility = View.VISIBLE
                            (tags_layout.getChildAt(index) as AXTagView).tagName = "#$tagSomeText"
                        }
                    }
                }
            }
        })

        //发布句子
        findViewById<Button>(R.id.bt_post).setOnClickListener {
            // Whitespace-only content trims to empty and blocks publishing.
            val post_content = et_content.text.toString().trim()
            if (post_content == "") {
                ToastUtil.toastShort("请输入您要发布的句子")
            } else {
                val tag_names = et_tags.text.toString()
                val end_timestamp = Sha1Util.getSecondTimestamp()
                // The hash covers content, author id, work id, raw tag text and timestamp, in that
                // order. These are the same values passed to releasePost, so a change to one side
                // changes the signature.
                val sign = Sha1Util.sha1(post_content + referAuthorId + referWorksId + tag_names + end_timestamp)
                progressDialog.show()
                MainApplication.getInstance().getApiService().releasePost(post_content, tag_names, referAuthorId, referWorksId, sign, end_timestamp).enqueue(object : Callback<AXResponse<AXPost>> {
                    override fun onResponse(call: Call<AXResponse<AXPost>>, response: Response<AXResponse<AXPost>>) {
                        progressDialog.dismiss()
                        // Only HTTP 200 is inspected. Any other code just closes the dialog with
                        // no message.
                        if (response.code() == 200) {
                            val axResponse = response.body()!!
                            // On success the returned post's uuid opens its detail screen and this
                            // screen finishes, so back does not return to the editor.
                            if (axResponse.success) {
                                MobclickAgent.onEvent(this@AXPostNewActivity, "result_releasePostSuccess")
                                val post = axResponse.data
                                val it = Intent(this@AXPostNewActivity, AXPostDetailActivity::class.java)
                                it.putExtra("UUID", post.uuid)
                                startActivity(it)
                                finish()
                            } else {
                                ToastUtil.toastShort(axResponse.message)
                            }
                        }
                    }

                    // Network failure only closes the dialog, leaving the input for another try.
                    override fun onFailure(call: Call<AXResponse<AXPost>>, t: Throwable) {
                        progressDialog.dismiss()
                    }
                })
            }
        }

        //左上返回按钮
        findViewById<ImageView>(R.id.imv_back).setOnClickListener { finish() }

        //点击空白处，手动隐藏软键盘
        val scrollView_release = findViewById<ScrollView>(R.id.scrollView_release)
        scrollView_release.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Stops ancestors from intercepting this touch sequence.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    Log.d("scrollView_release:", "clicked")
                    SoftKeyboardUtil.hideSoftKeyboard(this@AXPostNewActivity)
                }
                // Returning false lets the ScrollView still scroll on the same gesture.
                return false
            }
        })
    }

    //初始化标签集合，设置不可见
    private fun initTagsLayout() {
        tags_layout.getChildAt(0).visibility = View.GONE
        tags_layout.getChildAt(1).visibility = View.GONE
        tags_layout.getChildAt(2).visibility = View.GONE
    }

    //判断标签是否已存在
    private fun isTagExit(tagText: String): Boolean {
        var i = 0
        while (i < tags.size) {
            val tagView = tags[i]
            if (tagView.tagName == tagText) {
                return true
            }
            i++
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult", "test")
        // Setting the text fires the content watcher, so OCR text longer than 140 characters is
        // cut as well. An empty result leaves the field unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val ocrResult = data!!.getStringExtra("CONTENT")
            if (ocrResult != "") {
                findViewById<EditText>(R.id.et_content).setText(ocrResult)
            }
        }
        // The chosen id is kept for the next publish and its signature; choosing again replaces
        // it.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseAuthorSuccess")
            val authorName = data!!.getStringExtra("name")
            val authorId = data.getStringExtra("uuid")
            referAuthorId = authorId
            findViewById<TextView>(R.id.tv_author).text = authorName
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
        // Same handling as the author branch, for the work id and name.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseWorkSuccess")
            val workName = data!!.getStringExtra("name")
            val workId = data.getStringExtra("uuid")
            referWorksId = workId
            findViewById<TextView>(R.id.tv_work).text = workName
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
    }
}
