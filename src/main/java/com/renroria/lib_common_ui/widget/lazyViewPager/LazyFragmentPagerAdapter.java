/*
 * Adapts fragments to a ViewPager, gathering each attach, add and detach of an update cycle into
 * one transaction that finishUpdate commits at once. Pages are tagged from the container id and
 * getItemId, so a page detached earlier is found by tag and reattached. New Laziable pages are
 * parked in mLazyItems by position and added only when setPrimaryItem makes them current or when
 * LazyViewPager calls addLazyItem mid-drag. Destroying a parked page just drops it from
 * mLazyItems.
 */
package com.renroria.lib_common_ui.widget.lazyViewPager;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 懒加载的 Fragment 适配器：实现了 {@link Laziable} 的页面在成为当前页（或被 {@link LazyViewPager}
 * 滑到一定比例）之前只创建不添加，其余页面与 FragmentPagerAdapter 相同，离开时 detach 而不销毁。
 */
public abstract class LazyFragmentPagerAdapter extends PagerAdapter {

    /**
     * 标记接口：实现它的 Fragment 按需添加。
     */
    public interface Laziable {
    }

    private final FragmentManager mFragmentManager;
    /**
     * Pending transaction shared by all methods of one update cycle; it is null between cycles, so
     * each method that changes fragments opens one if needed, and finishUpdate commits and clears
     * it.
     */
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    /**
     * 已创建但还没添加的懒加载页面，按位置存放
     */
    private final SparseArray<Fragment> mLazyItems = new SparseArray<>();
    private ViewGroup mContainer;

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * 返回 position 位置的页面
     */
    protected abstract Fragment getItem(ViewGroup container, int position);

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // Fragments are added into the container by its id and tagged with it, so a pager without
        // an id cannot host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
        mContainer = container;
    }

    @NonNull
    @Override
    @SuppressWarnings("deprecation")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        mContainer = container;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // For container id 100 and position 2 with the default id, the tag is
        // android:switcher:100:2.
        final long itemId = getItemId(position);
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(container, position);
            // A parked page is not in the FragmentManager and has no view, so isViewFromObject
            // matches nothing for it until it is added.
            if (fragment instanceof Laziable) {
                // 懒加载页面先记下，等到要显示时再添加
                mLazyItems.put(position, fragment);
            } else {
                mCurTransaction.add(container.getId(), fragment, name);
            }
        }
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    /**
     * 把 position 位置还没添加的懒加载页面添加进去，返回该页面；没有时返回 null。
     */
    public Fragment addLazyItem(ViewGroup container, int position) {
        // Null when position holds no parked page: the page is not Laziable, was already added, or
        // was never instantiated.
        Fragment fragment = mLazyItems.get(position);
        if (fragment == null) {
            return null;
        }
        final long itemId = getItemId(position);
        String name = makeFragmentName(container.getId(), itemId);
        // If a fragment already holds this tag it is not added twice; the entry then stays parked
        // and is still returned.
        if (mFragmentManager.findFragmentByTag(name) == null) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            mCurTransaction.add(container.getId(), fragment, name);
            // The queued add lands at the next finishUpdate; leaving mLazyItems makes isLazyItem
            // and destroyItem treat the page as added.
            mLazyItems.remove(position);
        }
        return fragment;
    }

    /**
     * 是否为还没添加的懒加载页面
     */
    public boolean isLazyItem(Object object) {
        // SparseArray.indexOfValue compares by identity, so this matches only the very fragment
        // object that was parked.
        return mLazyItems.indexOfValue((Fragment) object) >= 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        int lazyIndex = mLazyItems.indexOfValue((Fragment) object);
        if (lazyIndex >= 0) {
            // 从未添加过，直接丢弃
            mLazyItems.removeAt(lazyIndex);
            return;
        }
        mCurTransaction.detach((Fragment) object);
        if (object == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            // 当前页一定要添加
            addLazyItem(container, position);
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits synchronously, so fragment views exist when this returns, and allows state
            // loss so a commit after the host saved its state does not throw.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * 页面的唯一 id，默认为位置
     */
    public long getItemId(int position) {
        // The id becomes part of the fragment tag, so positions that return the same id share one
        // fragment.
        return position;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
