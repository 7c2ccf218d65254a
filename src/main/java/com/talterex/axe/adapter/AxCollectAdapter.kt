/*
 * Shows a list of AXPostCollection albums in a RecyclerView, using one of two row layouts that is
 * fixed for the whole adapter by mViewType. In TYPE_COLLECT mode each row has a name, a cover and
 * a "collected" RadioButton. Clicks on that button go through the adapter's own onClick to
 * mListener, with the row position stored in the button's tag. In any other mode each row shows
 * the name in corner brackets and the cover, and tapping the row opens AXCollectionDetailActivity
 * for that album's uuid.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.activity.AXCollectionDetailActivity
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.bean.AXPostCollection

class AxCollectAdapter(internal var mcontext:Context,internal var collectionList:List<AXPostCollection>,internal var Uuid:String
                       ,internal var mViewType:Int,internal var mListener:MyClickListener) :RecyclerView.Adapter<RecyclerView.ViewHolder>(),View.OnClickListener{

    /**
     * Values for mViewType; any value other than TYPE_COLLECT, not only TYPE_MY_COLLECTION,
     * selects the second layout.
     */
    companion object {
        val TYPE_COLLECT:Int = 1
        val TYPE_MY_COLLECTION:Int = 2
    }

    /**
     * One shared option set for every cover: cache in memory and on disk, honor EXIF orientation,
     * and decode as RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888), which halves bitmap
     * memory.
     */
    var options= DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build()

    //判断当前是否是我的收藏界面
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is not used; mViewType alone picks the layout, so all rows share
        // one holder type.
        if (mViewType==TYPE_COLLECT){
            val view=LayoutInflater.from(mcontext).inflate(R.layout.collection_item,parent,false)
            return MyViewHolder1(view)
        }else{
            val  view1=LayoutInflater.from(mcontext).inflate(R.layout.mycollection_item,parent,false)
            return MyViewHolder2(view1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mViewType==TYPE_COLLECT){
            val  holder=holder as AxCollectAdapter.MyViewHolder1
            // Reset to the default cover first, so a recycled holder does not show the previous
            // album's cover until the new image loads.
            holder.imv_cover.setImageResource(R.drawable.cover_default)
            holder.tv_name.text=collectionList[position].name//专辑名
            ImageLoader.getInstance().displayImage(collectionList[position].cover,holder.imv_cover,options)//设置封面，类型为String类型
            holder.rb_iscollected.isChecked=collectionList[position].postCollected//是否收藏
            // The button itself is the View handed to mListener, so this tag is how a receiver can
            // tell which album in collectionList was clicked.
            holder.rb_iscollected.tag=position//记录点击的专辑位置
            holder.rb_iscollected.setOnClickListener(this)//收藏按钮点击事件
        }else{
            val  holder=holder as AxCollectAdapter.MyViewHolder2
            // For example, the name Spring is shown as 「Spring」; the leading "" makes the
            // expression a String concatenation.
            holder.tv_name.text=""+'「'+collectionList[position].name+'」'//专辑
            ImageLoader.getInstance().displayImage(collectionList[position].cover,holder.imv_cover,options)//封面
            //接口实现点击某项
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val  intent=Intent(mcontext, AXCollectionDetailActivity::class.java)//专辑详情页面
                    // The detail activity has to read the uuid under this same "UUID" key.
                    intent.putExtra("UUID",collectionList[position].uuid)//传UUID
                    mcontext.startActivity(intent)
                }
            })

        }
    Log.e("onBindViewHolder",""+collectionList.size)
    }

    override fun getItemCount(): Int {
        return collectionList.size
    }
    //跳转登录页面
    fun showLoginPage(){
        val  intent:Intent=Intent(mcontext,AXLoginActivity::class.java)
        mcontext.startActivity(intent)
    }
    //收藏按钮接口
    override fun onClick(v: View) {
        // The view is forwarded unchanged; nothing here updates postCollected, so changing the
        // list and rebinding are left to the listener.
        mListener.onRadioButtonClickListener(v)//监听当前按钮
    }
    //监听按钮
    interface MyClickListener{
        fun onRadioButtonClickListener(v: View)
    }

    inner class MyViewHolder1(itemView: View) :RecyclerView.ViewHolder(itemView) {
        var tv_name:TextView=itemView.findViewById(R.id.tv_name)//专辑名
        var imv_cover:ImageView=itemView.findViewById(R.id.imv_cover)//专辑封面
        var rb_iscollected:RadioButton=itemView.findViewById(R.id.rb_iscollected)//收藏按钮
    }
    inner  class MyViewHolder2(itemView: View) :RecyclerView.ViewHolder(itemView){
        var imv_cover:ImageView=itemView.findViewById(R.id.imv_cover)//专辑封面
        var tv_name:TextView=itemView.findViewById(R.id.tv_name)//专辑名
    }
}
