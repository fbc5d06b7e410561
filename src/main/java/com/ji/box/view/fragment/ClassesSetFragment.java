/*
 * Lets the user reorder the stored class entries by long-press dragging rows, then saves the new
 * order. initView loads the list into classesData and showClassesList builds the adapter and
 * attaches the drag helper. The helper's onMove swaps entries in classesData. The save button
 * rewrites the table from that list, posts an index event and closes the screen. The classesData
 * list is the shared state: it is filled once, changed only by dragging, and read only on save.
 */
package com.ji.box.view.fragment;

import android.app.Service;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hh.baselibrary.util.LogUtil;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;
import com.ji.box.data.DataHelper;
import com.ji.box.data.EventClass;
import com.ji.box.data.bean.ClassesBean;
import com.ji.box.view.BaseUI;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassesSetFragment extends BaseUI.MyFragment {

    public static ClassesSetFragment newInstance() {
        return new ClassesSetFragment();
    }

    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;

    /**
     * Loaded in initView, reordered in place by onMove and written out by onClick; null until
     * initView has run.
     */
    private List<ClassesBean> classesData;
    /**
     * Built on the first showClassesList call; later calls reuse it so the touch helper is
     * attached only once.
     */
    private CommonRecyclerAdapter<ClassesBean> classesAdapter;

    @Override
    protected void initView(View views) {
        setSwipeBackEnable(false);
        // The save button is in the layout but must be made visible here.
        views.findViewById(R.id.saveBtn).setVisibility(View.VISIBLE);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        classesData = DataHelper.getInstance().getClassesList();
        showClassesList(classesData);
    }

    private void showClassesList(List<ClassesBean> data) {
        // The first call creates the adapter and attaches the drag helper; a later call only swaps
        // in the new data.
        if (classesAdapter == null) {
            classesAdapter = new CommonRecyclerAdapter<ClassesBean>(context, R.layout.item_classes_classes_set_recycler, data) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, ClassesBean item, int position) {
                    TextView classesTv = (TextView) helper.getView(R.id.classesTv);
                    classesTv.setText(item.name);
                    // Rows are recycled and a dragged row is painted red, so each bind resets the
                    // background and text color.
                    classesTv.setBackgroundResource(R.color.baseMainBg);
                    classesTv.setTextColor(ContextCompat.getColor(context, R.color.baseTextColor87));
                }
            };

            typeRecyclerView.setAdapter(classesAdapter);
            helper.attachToRecyclerView(typeRecyclerView);
        } else {
            classesAdapter.replaceAll(data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_set;
    }

    @Override
    protected void onFirstLoadData() {
    }

    @Override
    protected String setTitle() {
        return "分类管理";
    }

    @OnClick({R.id.saveBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.saveBtn) {
            // A null or empty list saves nothing and keeps the screen open.
            if (classesData != null && classesData.size() > 0) {
                // The table is cleared first, then each name is saved as a new bean in list order,
                // so the stored order follows the dragged order.
                DataHelper.getInstance().deleteClassesTable();
                for (ClassesBean bean : classesData) {
                    ClassesBean classesBean = new ClassesBean(bean.name);
                    classesBean.save();
                }
                // Tells subscribers that the index data changed so they can reload it.
                EventBus.getDefault().post(new EventClass.IndexDataEvent(0));
                ToastUtil.showMsg("分类修改成功");
                pop();
            }
        }
    }

    /**
     * Initialized with the fragment, before initView, so it already exists when showClassesList
     * attaches it.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        /**
         * 是否启用长按拖动
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }//如果用上面方法手指长按view 即可拖动

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags;
            final int swipeFlags;
            // GridLayoutManager extends LinearLayoutManager, so the grid check must come first. A
            // grid drags in four directions and a list only up and down. Swipe is always 0, so
            // onSwiped is never used.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            } else {
                dragFlags = 0;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //交换数据
            final int fromPos = viewHolder.getAdapterPosition();
            final int toPos = target.getAdapterPosition();
            LogUtil.i(fromPos + "***" + toPos);
            // Adjacent swaps shift the item one slot at a time. For example, from 1 to 4 the swaps
            // are (1,2), (2,3), (3,4), so the item lands at 4 and items 2 to 4 move up one. From 4
            // to 1 the swaps are (4,3), (3,2), (2,1).
            if (fromPos < toPos) {
                for (int i = fromPos; i < toPos; i++) {
                    Collections.swap(classesData, i, i + 1);
                }
            } else {
                for (int i = fromPos; i > toPos; i--) {
                    Collections.swap(classesData, i, i - 1);
                }
            }
            //交换view
            classesAdapter.notifyItemMoved(fromPos, toPos);
            // Returning true tells the helper that the move was applied.
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The idle state is reported when a drag ends, so only the start of a drag paints the
            // row red and vibrates for 70 ms.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.RED);
                //获取系统震动服务
                Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(70);//震动70毫秒
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Background 0 is transparent, which undoes the red set when the drag started.
            viewHolder.itemView.setBackgroundColor(0);
        }
    });
}
