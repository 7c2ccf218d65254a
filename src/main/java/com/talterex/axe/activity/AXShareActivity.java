/*
 * Lets the user turn a post's text into a card image in one of three layouts and send it through
 * the OnekeyShare sheet. The post arrives as a Parcelable intent extra. Its cover bitmap comes
 * from the image loader's disk cache, from a network load, or, when the post has no cover URL,
 * from a getPostCover request followed by a load; each path stores the bitmap in bmp_share and
 * redraws style two. The showStyle methods toggle which CardView is visible and record
 * currentStyle, which showShare later reads to pick the card to render into a JPEG. Picking or
 * cropping a picture goes through the CropImage activity, and its result is compressed with Luban
 * and fed back into bmp_share. Storage and camera permissions are checked before picking or
 * sharing, and grantRequestType remembers which of the two actions to resume once the permission
 * callback arrives.
 */
package com.talterex.axe.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.umeng.analytics.MobclickAgent;
import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.base.AXBaseActivity;
import com.talterex.axe.bean.AXImage;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.bean.AXResponse;
import com.talterex.axe.utils.FileUtils;
import com.talterex.axe.utils.MyStatusBarUtils;
import com.talterex.axe.utils.ScreenSizeUtil;
import com.talterex.axe.utils.ToastUtil;
import com.talterex.axe.utils.UserPermissionUtils;
import com.talterex.axe.widget.MyProgressDialog;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AXShareActivity extends AXBaseActivity implements
        View.OnClickListener {

    /**
     * Tapping this view opens the cropper on cacheFile, the file the current picture came from.
     */
    private ImageView imv_crop;
    private ImageView iv_style_one;
    private ImageView iv_style_two;
    private ImageView iv_style_three;
    private ImageView iv_share_pic;
    private Button bt_change_pic;
    private Button bt_share;
    /**
     * Picture shown in styles two and three. It stays null until a cover or picked image decodes,
     * and the posted layout code skips setting an image while it is null.
     */
    private Bitmap bmp_share;

    private TextView tv_share_content1;
    private TextView tv_share_content2;
    private TextView tv_share_content3;
    private CardView cv_share_style1;
    private CardView cv_share_style2;
    private CardView cv_share_style3;
    private ConstraintLayout cl_style2;
    private ConstraintLayout cl_style3;
    private LinearLayout linearLayout_style3;
    private ImageView imv_share_bg;
    /**
     * Values currentStyle can take. showShare renders the third card for any value other than one
     * and two.
     */
    private final static int SHARE_STYLE_ONE = 1;
    private final static int SHARE_STYLE_TWO = 2;
    private final static int SHARE_STYLE_THREE = 3;
    private int currentStyle = SHARE_STYLE_ONE;
    Drawable drawable_share_default;
    /**
     * Size of the initial crop rectangle passed to CropImage. The width starts as the screen width
     * in dp and is later replaced by the bitmap's pixel width. The height is the width times
     * shareImageRatio, truncated, so a 360 dp screen with a ratio of 0.75 gives 270.
     */
    private int cropImageWidth ;
    private int cropImageHeight;
    /**
     * Source file for the crop action. It stays null until a cover is found in the disk cache or
     * an image is picked; while it is null, the crop button only shows a toast.
     */
    private File cacheFile;
    /**
     * A single LayoutParams copied from cl_style2. Styles two and three both mutate it and assign
     * it to their image views.
     */
    private ConstraintLayout.LayoutParams params;
    MyProgressDialog progressDialog;
    /**
     * Set by getPhoto and cleared on the next result. A freshly picked image therefore replaces
     * cacheFile and the crop size, while a re-crop of the current picture leaves them unchanged.
     */
    private Boolean hasSelectedImage = false;
    /**
     * Once a compressed result has been decoded, style two sizes the picture by the bitmap's own
     * aspect instead of the fixed ratio.
     */
    private Boolean hasCroppedImage = false;
    public Boolean isAllGranted;
    /**
     * Records which action the permission callback should resume: PHOTO_GRANT calls getPhoto and
     * SHARE_GRANT calls showShare.
     */
    public int grantRequestType = 0;
    final int PHOTO_GRANT = 0;
    final int SHARE_GRANT = 1;
    /**
     * The same code is passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int MY_PERMISSION_REQUEST_CODE = 1;
    int BY_CAMERA = 1;
    int BY_SELECT = 2;
    int getPhotoMethod = BY_CAMERA;

    /**
     * These strings are filled from the post extra and stay empty when it is absent. content is
     * also used as the Weibo share text.
     */
    String content = "";
    String authorName = "";
    String worksName = "";
    /**
     * Height-to-width ratio of the share picture. The 0.75 is overwritten in onCreate by the
     * share_image_ratio dimen resource.
     */
    float shareImageRatio = 0.75f;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axshare_new);
        MyStatusBarUtils.setImmersiveStatusBar(this, (ViewGroup) findViewById(R.id.toolbar));

        // Analytics events for opening the page.
        MobclickAgent.onEvent(this, "share_page_visit");
        MobclickAgent.onEvent(this, "open_sentenceSharePage");
        progressDialog = new MyProgressDialog(this, R.style.ProgressDialog);
        // The dimen is resolved into a TypedValue and read with getFloat, so the resource has to
        // be declared as a float value rather than a unit dimension.
        TypedValue tv = new TypedValue();
        getResources().getValue(R.dimen.share_image_ratio, tv, true);
        shareImageRatio = tv.getFloat();

        // Initial crop size before any bitmap is known. It is replaced by the bitmap's pixel width
        // once a cover or picked image decodes.
        cropImageWidth = ScreenSizeUtil.getScreenWidthDP(this);
        cropImageHeight = (int) (cropImageWidth * shareImageRatio) ;
        Log.e("cropImageWidth", String.valueOf(cropImageWidth));
        Log.e("cropImageHeight", String.valueOf(cropImageHeight));
        // initView runs after shareImageRatio is read, because its cover paths compute the crop
        // height from it.
        initView();

    }

    private void initView() {

        drawable_share_default=getResources().getDrawable(R.mipmap.sharebg) ;
        // If the extra is missing, postDetail is null: the three cards get empty texts and no
        // picture is loaded.
        AXPost postDetail = this.getIntent()
                .getParcelableExtra("POST_DETAIL");
        iv_share_pic = (ImageView) this.findViewById(R.id.iv_share_pic);
        iv_share_pic.setOnClickListener(this);
        tv_share_content1 = (TextView) this.findViewById(R.id.tv_share_content1);
        tv_share_content2 = (TextView) this.findViewById(R.id.tv_share_content2);
        tv_share_content3 = (TextView) this.findViewById(R.id.tv_share_content3);
        iv_style_one = (ImageView) this.findViewById(R.id.iv_style_one);
        iv_style_one.setOnClickListener(this);
        iv_style_two = (ImageView) this.findViewById(R.id.iv_style_two);
        iv_style_two.setOnClickListener(this);
        iv_style_three = (ImageView) this.findViewById(R.id.iv_style_three);
        iv_style_three.setOnClickListener(this);

        bt_change_pic = (Button) this.findViewById(R.id.bt_change_pic);
        bt_change_pic.setOnClickListener(this);
        bt_share = (Button) this.findViewById(R.id.bt_share);
        bt_share.setOnClickListener(this);

        cv_share_style1 = (CardView) this.findViewById(R.id.cv_show_style1);
        cv_share_style2 = (CardView) this.findViewById(R.id.cv_show_style2);
        cv_share_style3 = (CardView) this.findViewById(R.id.cv_show_style3);
        cl_style2 = this.findViewById(R.id.constraintLayout_style2);
        cl_style3 = this.findViewById(R.id.constraintLayout_style3);
        linearLayout_style3 = this.findViewById(R.id.linearLayout_style3);
        imv_share_bg = this.findViewById(R.id.imv_share_bg);

        // A copy of the container's params, reused later to size iv_share_pic and imv_share_bg.
        params = new ConstraintLayout.LayoutParams(cl_style2.getLayoutParams());

        // The back arrow closes the page without sharing.
        findViewById(R.id.iv_share_back).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AXShareActivity.this.finish();
                    }
                });

        if (postDetail != null) {
            content = postDetail.getContent();
            authorName = postDetail.getReferAuthorName();
            worksName = postDetail.getReferWorksName();

            if (postDetail.getCover() != null) {
                // First tries the image loader's disk cache for the cover URL. If decodeFile
                // returns null, control falls to a network load.
                cacheFile = ImageLoader.getInstance().getDiskCache().get(postDetail.getCover());
                Bitmap has_crop = BitmapFactory.decodeFile(cacheFile.getPath());
                bmp_share = has_crop;
                if (bmp_share == null) {
                    // Skips starting a load when the activity is already destroyed.
                    if (!this.isDestroyed()) {
                        ImageLoader.getInstance().loadImage(postDetail.getCover(), MainApplication.instance.getDisplayImageOptions(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                                // When the load completes, the bitmap replaces bmp_share and the
                                // crop size is recomputed from its pixel width. Style two is
                                // redrawn, and cacheFile is looked up again so the crop action has
                                // a file to open.
                                bmp_share = bitmap;
                                cropImageWidth = bmp_share.getWidth();
                                cropImageHeight = (int) (cropImageWidth * shareImageRatio);
                                showStyleTwo();
                                cacheFile = ImageLoader.getInstance().getDiskCache().get(postDetail.getCover());
                            }
                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                    }
                } else {
                    // The cached file decoded, so its width drives the crop size directly; a 1080
                    // px wide bitmap at ratio 0.75 gives an 810 px crop height.
                    cropImageWidth = bmp_share.getWidth();
                    cropImageHeight = (int) (cropImageWidth * shareImageRatio);
                    showStyleTwo();
                }
            } else {
                // With no cover URL, the cover is fetched from the API first. The progress dialog
                // stays up until onResponse or onFailure dismisses it.
                progressDialog.show();
                MainApplication.instance.apiService.getPostCover(postDetail.getUuid()).enqueue(new retrofit2.Callback<AXResponse<AXImage>>() {
                    @Override
                    public void onResponse(Call<AXResponse<AXImage>> call, Response<AXResponse<AXImage>> response) {
                        progressDialog.dismiss();
                        // Only an HTTP 200 whose body reports success goes on to load an image.
                        // Any other outcome just dismisses the dialog and leaves the card without
                        // a picture.
                        if (response.code() == 200) {
                            AXResponse<AXImage> postCover = response.body();
                            if (postCover.getSuccess()) {
                                AXImage coverImg = postCover.getData();
                                // The cover URL and its dimensions are copied into postDetail, so
                                // the later disk cache lookup in onLoadingComplete uses the new
                                // URL.
                                postDetail.setCover(coverImg.getCover());
                                postDetail.setCoverHeight(coverImg.getCoverHeight());
                                postDetail.setCoverWidth(coverImg.getCoverWidth());

                                ImageLoader.getInstance().loadImage(postDetail.getCover(), MainApplication.instance.getDisplayImageOptions(), new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {

                                    }
                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                    }
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

                                        // Same handling as the cached-cover load: store the
                                        // bitmap, resize the crop rectangle, redraw style two and
                                        // refresh cacheFile.
                                        bmp_share = bitmap;
                                        cropImageWidth = bmp_share.getWidth();
                                        cropImageHeight = (int) (cropImageWidth * shareImageRatio);
                                        showStyleTwo();
                                        cacheFile = ImageLoader.getInstance().getDiskCache().get(postDetail.getCover());
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {

                                    }
                                });

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<AXResponse<AXImage>> call, Throwable t) {
                        progressDialog.dismiss();
                    }
                });
            }
            // Style two is shown at once, even while a load is still running; each load completion
            // calls showStyleTwo again to place the bitmap.
            showStyleTwo();
        }

        // All three cards carry the same quote, author and work name, so switching styles needs no
        // text updates.
        tv_share_content1.setText(content);
        tv_share_content2.setText(content);
        tv_share_content3.setText(content);
        ((TextView) this.findViewById(R.id.tv_author1)).setText(authorName);
        ((TextView) this.findViewById(R.id.tv_works_name1)).setText(worksName);
        ((TextView) this.findViewById(R.id.tv_author2)).setText(authorName);
        ((TextView) this.findViewById(R.id.tv_works_name2)).setText(worksName);
        ((TextView) this.findViewById(R.id.tv_author3)).setText(authorName);
        ((TextView) this.findViewById(R.id.tv_works_name3)).setText(worksName);
        imv_crop = this.findViewById(R.id.imv_crop);
        imv_crop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps on the buttons, the style thumbnails, the picture and the crop icon.
        switch (v.getId()) {
            //修改图片
            case R.id.bt_change_pic:
                MobclickAgent.onEvent(this, "do_changeSharePic");
                // grantRequestType is set before the check so that, if a permission dialog
                // appears, the callback resumes picking rather than sharing.
                grantRequestType = PHOTO_GRANT;
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this);
                if (!isAllGranted) {
                    grantAll();
                } else {
                    getPhoto();
                }
                break;
            //分享
            case R.id.bt_share:
                // Sharing needs the same permission set, since showShare writes a JPEG to the
                // share folder.
                grantRequestType = SHARE_GRANT;
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this);
                if (!isAllGranted) {
                    grantAll();
                } else {
                    showShare();
                }
                break;
            //剪切图片
            case R.id.imv_crop:
                // Crop starts only once a source file is known. The rectangle is anchored at (0,0)
                // and sized cropImageWidth by cropImageHeight, for example 1080 by 810.
                if (cacheFile != null) {
                    MobclickAgent.onEvent(this, "do_crop_share_image");
                    Log.d("CropImage", cropImageWidth + " " + cropImageHeight);
                    CropImage.activity(Uri.fromFile(cacheFile))
                            .setInitialCropWindowRectangle(new Rect(0, 0, cropImageWidth, cropImageHeight))
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                } else {
                    ToastUtil.toastShort("请先选择图片");
                }
                break;
            // Each thumbnail switches the visible card and logs which style was chosen.
            case R.id.iv_style_one:
                showStyleOne();
                MobclickAgent.onEvent(this, "do_chooseShareStyle1");
                break;
            case R.id.iv_style_two:
                showStyleTwo();
                MobclickAgent.onEvent(this, "do_chooseShareStyle2");
                break;
            case R.id.iv_style_three:
                showStyleThree();
                MobclickAgent.onEvent(this, "do_chooseShareStyle3");
                break;
            default:
                break;
        }
    }

    /**
     * Shows only the first card and marks its thumbnail. It does not touch the bitmap or params.
     */
    public void showStyleOne(){
        cv_share_style1.setVisibility(View.VISIBLE);
        cv_share_style2.setVisibility(View.GONE);
        cv_share_style3.setVisibility(View.GONE);
        setSelectedShadow(R.id.iv_style_one);
        currentStyle = SHARE_STYLE_ONE;
    }

    /**
     * currentStyle is set first, so a later share or compressed result targets this card even
     * before the posted resize runs.
     */
    private void showStyleTwo() {
        currentStyle = SHARE_STYLE_TWO;
        cv_share_style1.setVisibility(View.GONE);
        cv_share_style3.setVisibility(View.GONE);
        setSelectedShadow(R.id.iv_style_two);

        // Sizing is posted 10 ms later because getWidth returns 0 until the container has been
        // laid out. Reading it synchronously would give a zero-sized picture.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                if (bmp_share != null) {
                    // After a crop, the height follows the bitmap's aspect. Multiplying before
                    // dividing keeps integer precision: a 1000 px container and an 800×600 bitmap
                    // give 1000*600/800 = 750.
                    if (hasCroppedImage) {
                        params.width = (int) (cl_style2.getWidth());
                        params.height = cl_style2.getWidth() * bmp_share.getHeight() / bmp_share.getWidth();
                        iv_share_pic.setLayoutParams(params);
                    } else {
                        // Before any crop, the height is the container width times the ratio, so
                        // 1000 px at 0.75 gives 750.
                        params.width = (int) (cl_style2.getWidth());
                        params.height = (int) (cl_style2.getWidth() * shareImageRatio);
                        iv_share_pic.setLayoutParams(params);
                    }
                    iv_share_pic.setImageBitmap(bmp_share);
                }
                // Removes the container background once the picture is placed.
                cl_style2.setBackgroundResource(0);
            }
        };

        handler.postDelayed(runnable, 10);
        // The card is made visible after the resize is posted, so the runnable measures a card
        // that is already visible.
        cv_share_style2.setVisibility(View.VISIBLE);
    }

    /**
     * Style three stretches the bitmap as a background over the whole text block, sized to
     * linearLayout_style3.
     */
    private void showStyleThree() {
        setSelectedShadow(R.id.iv_style_three);
        currentStyle = SHARE_STYLE_THREE;
        cv_share_style1.setVisibility(View.GONE);
        cv_share_style2.setVisibility(View.GONE);

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This mutates the same params object style two uses. Each style sets both the
                // width and height before assigning it, so the last style shown wins.
                params.width = linearLayout_style3.getWidth();
                params.height = linearLayout_style3.getHeight();
                imv_share_bg.setLayoutParams(params);
                if (bmp_share != null) {
                    imv_share_bg.setImageBitmap(bmp_share);
                }
            }
        };
        handler.postDelayed(runnable, 10);
        cv_share_style3.setVisibility(View.VISIBLE);
    }

    private void showShare() {
        MobclickAgent.onEvent(this, "share_button_click");
        Bitmap bmp;
        // Renders whichever card currentStyle names into a bitmap, so the shared image matches
        // what is on screen.
        if (currentStyle == SHARE_STYLE_ONE) {
            bmp = FileUtils.Companion.getBitmapByView(cv_share_style1);
        } else if (currentStyle == SHARE_STYLE_TWO) {
            bmp = FileUtils.Companion.getBitmapByView(cv_share_style2);
        } else {
            bmp = FileUtils.Companion.getBitmapByView(cv_share_style3);
        }
        // A millisecond timestamp gives each saved share image its own name in the share folder.
        // The same name is reused below when the platform asks for the image path.
        final String fileName = System.currentTimeMillis() + ".jpg";
        FileUtils.Companion.saveAsJPEG(bmp, FileUtils.Companion.getSHARE_PATH(), fileName);

        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // Called once per platform the user picks. It points every platform at the saved JPEG and
        // logs a platform-specific analytics event.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                paramsToShare.setImagePath(FileUtils.Companion.getSHARE_PATH() + fileName);
                // Weibo gets the quote text with an account mention added alongside the image.
                // Every other platform is switched to an image-only share.
                if(platform.getName() == SinaWeibo.NAME){
                    paramsToShare.setText(content + "@ExampleAccount");
                }else {
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }
                String platformName = platform.getName();
                Log.e("platformName", platformName);
                if (platformName == SinaWeibo.NAME) {
                    MobclickAgent.onEvent(AXShareActivity.this, "do_share_juzi_sina_weibo");
                } else if (platformName == QQ.NAME) {
                    MobclickAgent.onEvent(AXShareActivity.this, "do_share_juzi_qq");

                } else if (platformName == Wechat.NAME) {
                    MobclickAgent.onEvent(AXShareActivity.this, "do_share_juzi_wechat");

                } else if (platformName == WechatMoments.NAME) {
                    MobclickAgent.onEvent(AXShareActivity.this, "do_share_juzi_wechat_moments");

                } else if (platformName == QZone.NAME) {
                    MobclickAgent.onEvent(AXShareActivity.this, "do_share_juzi_qq_zone");

                } else if (platformName == WechatFavorite.NAME) {
                    MobclickAgent.onEvent(AXShareActivity.this, "do_share_juzi_wechat_favorite");
                }
            }
        });


        // Completion, error and cancel each show a toast; success also records two analytics
        // events.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MobclickAgent.onEvent(AXShareActivity.this, "share_success");
                MobclickAgent.onEvent(AXShareActivity.this, "result_sentenceShareSuccess");
                Log.d("ShareLogin", "onComplete ---->  分享成功");
                Toast.makeText(AXShareActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                String name = platform.getName();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(AXShareActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                // The error is logged with its message on a separate line from the stack-trace
                // array's string.
                Log.d("ShareLogin", "onError ---->  失败" + throwable.getStackTrace().toString());
                Log.d("ShareLogin", "onError ---->  失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(AXShareActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
                Log.d("ShareLogin", "onCancel ---->  分享取消");
            }
        });

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Clears the shadow from all three thumbnails, then puts it on the view whose id is passed.
     * Exactly one thumbnail ends up highlighted when v is one of them.
     */
    private void setSelectedShadow(int v) {
        iv_style_one.setBackgroundResource(0);
        iv_style_two.setBackgroundResource(0);
        iv_style_three.setBackgroundResource(0);
        findViewById(v).setBackgroundResource(R.drawable.bg_shadow);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);
        // Answers only the request made by grantAll. The local isAllGranted shadows the field and
        // covers just this result.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            // Any single denial stops the loop. If grantResults is empty, the loop does not run
            // and the result is treated as granted.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            // Resumes the action recorded in grantRequestType when the user tapped.
            if (isAllGranted) {
                if(grantRequestType == PHOTO_GRANT) {
                    getPhoto();
                }else if(grantRequestType == SHARE_GRANT){
                    showShare();
                }
            } else {
                // On denial, the user is told to enable the permissions in system settings, and
                // neither action runs.
                ToastUtil.toastShort("请去设置中心打开相应权限！");
            }
        }
    }

    /**
     * Requests storage read/write and camera together under MY_PERMISSION_REQUEST_CODE; the answer
     * comes back in onRequestPermissionsResult.
     */
    private void grantAll() {
        ActivityCompat.requestPermissions(this,
                new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                MY_PERMISSION_REQUEST_CODE
        );
    }

    /**
     * Starting the cropper without a source URI lets the user choose an image first. The flag is
     * set right away because the result arrives later, in onActivityResult.
     */
    private void getPhoto() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
        hasSelectedImage = true;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles cropper results, whether they come from picking a new image or from re-cropping
        // cacheFile.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A null intent, as when the cropper is left without a result, is ignored and
            // hasSelectedImage stays set.
            if (data != null) {
                final CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    // The cropped file is compressed by Luban. ignoreBy(100) sets a 100 KB
                    // threshold below which Luban skips compression, and the file then arrives in
                    // onSuccess.
                    final String path = result.getUri().getPath();
                    Luban.with(this)
                            .load(new File(path))
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // TODO 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Only a fresh pick replaces cacheFile and recomputes the crop
                                    // size from the compressed bitmap's width. A re-crop keeps the
                                    // earlier source, so the next crop starts from the same
                                    // original file.
                                    if (hasSelectedImage) {
                                        cacheFile = file;
                                        hasSelectedImage = false;
                                        Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
                                        cropImageWidth = bmp.getWidth();
                                        cropImageHeight = (int) (cropImageWidth * shareImageRatio);
                                    }
                                    // The compressed file is decoded again into bmp_share. If
                                    // decoding fails, the card keeps its previous picture and
                                    // hasCroppedImage is left unchanged.
                                    bmp_share = BitmapFactory.decodeFile(file.getPath());
                                    if (bmp_share != null) {
                                        hasCroppedImage = true;
                                        // Redraws whichever style is current, so the new picture
                                        // appears without changing the user's layout choice.
                                        if (currentStyle == SHARE_STYLE_ONE) {
                                            showStyleOne();
                                        }
                                        if (currentStyle == SHARE_STYLE_TWO) {
                                            showStyleTwo();
                                        }
                                        if (currentStyle == SHARE_STYLE_THREE) {
                                            showStyleThree();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure only shows a toast; bmp_share and
                                    // cacheFile keep their previous values.
                                    ToastUtil.toastShort("图片压缩失败");
                                }
                            }).launch();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // The cropper's own error code gets a separate toast; other result codes, such
                    // as cancel, do nothing.
                    ToastUtil.toastShort("裁剪图片出现错误");
                }
            }
        } else {
            // Any other request code clears the pick flag, so a later crop result is not mistaken
            // for a fresh pick.
            hasSelectedImage = false;
        }
    }
}
