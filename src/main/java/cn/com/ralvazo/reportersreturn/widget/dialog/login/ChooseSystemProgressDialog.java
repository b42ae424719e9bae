/*
 * Shows a dialog that cannot be cancelled, with one row per ProgRootResultBean, each row labelled
 * with its app name. Tapping a row hands that bean to the registered ChooseSystemCallback and then
 * closes the dialog. show builds the dialog on first use and stores the list. loadViewList then
 * clears the row container and adds one row per bean through initItem and initData. A layout
 * listener on the content view limits its height to 270dp, and each row is a fixed 46dp tall, so
 * longer lists are cut to that height.
 */
package cn.com.ralvazo.reportersreturn.widget.dialog.login;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;

import java.util.List;
import java.util.UUID;

public class ChooseSystemProgressDialog {

    /**
     * show replaces a null or empty id with a random UUID string, so callers who need their own id
     * must call setId before show.
     */
    private String id;
    private Dialog dialog;
    private View contentView;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    Context context;

    public interface ChooseSystemCallback {
        void callback( ProgRootResultBean progRootResultBean );
    }

    private ChooseSystemCallback chooseSystemCallback;

    /**
     * 270dp turned into pixels. For example, at a density of 2.0 this is 540px against rows of
     * 92px, so six rows alone (552px) already exceed the cap.
     */
    private float maxHeight;

    @Bind(R.id.line_system_item)
    LinearLayout mLineSystemItem;

    private int itemHeight;

    private List<ProgRootResultBean> progRootResultBeans;

    public ChooseSystemProgressDialog( Context context ) {
        this.context = context;
        // Both sizes are worked out once, from the display metrics of the context given here.
        maxHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, context.getResources().getDisplayMetrics());
        itemHeight = ( int ) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, context.getResources().getDisplayMetrics());

    }

    public void show( List<ProgRootResultBean> progRootResultBeans ) {
        if ( TextUtils.isEmpty(id) ) {
            id = UUID.randomUUID().toString();
        }
        // Inflation, binding and the height listener happen only once; later calls reuse this
        // dialog, reset the content height and rebuild the rows.
        if ( dialog == null ) {
            dialog = new Dialog(context, R.style.MyDialog);
            //通过点击对话框之外的地方，或者按返回键，并不能使对话框消失。
            dialog.setCancelable(false);
            View inflate = View.inflate(context, R.layout.dialog_choose_system, null);
            ButterKnife.bind(this, inflate);
            DrawableUtil.initGrayStrokeNoBgRectShapeBean(mLineSystemItem, context);
            inflate.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange( View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom ) {
                    int height = view.getHeight();
                    // The check runs after every layout of the content view. It replaces the
                    // params with a fixed maxHeight only when the measured height goes past the
                    // cap.
                    if ( height > maxHeight ) {
                        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ( int ) maxHeight));
                    }
                }

            });
            dialog.setContentView(inflate);
            contentView = inflate;
        } else {
            // Resets the height from an earlier, longer list to MATCH_PARENT, so a shorter list is
            // not held at the old capped size. The listener caps the height again after the next
            // layout if needed.
            contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.progRootResultBeans = progRootResultBeans;
        loadViewList();
        // A repeat call while the dialog is visible only swaps the rows.
        if ( !dialog.isShowing() ) {
            dialog.show();
        }
    }


    public void dismiss() {
        // Does nothing if show was never called or the dialog is already hidden.
        if ( dialog != null && dialog.isShowing() ) {
            dialog.dismiss();
        }
    }

    private void loadViewList() {
        // A null or empty list returns before removeAllViews, so the rows from the previous show
        // stay in place. On a first show the container stays empty.
        if ( progRootResultBeans == null ) {
            return;
        }
        int size = progRootResultBeans.size();

        if ( size == 0 ) {
            return;
        }

        mLineSystemItem.removeAllViews();

        for (int j = 0; j < size; j++) {
            ChooseSystemViewHolder chooseSystemViewHolder = initItem();
            ProgRootResultBean progRootResultBean = progRootResultBeans.get(j);
            initData(chooseSystemViewHolder, progRootResultBean);
        }

    }

    private ChooseSystemViewHolder initItem() {
        // Inflated with no parent. The params passed to addView give the row the full width and
        // the fixed itemHeight.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_choose_system, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        mLineSystemItem.addView(inflate, layoutParams);
        // The holder is not stored anywhere. Each row is reached later only through the click
        // listener that initData sets on it.
        return new ChooseSystemViewHolder(inflate);
    }

    private void initData( ChooseSystemViewHolder holder, final ProgRootResultBean item ) {
        holder.mTvSystemName.setText(item.getApp_name());
        holder.mRelaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The callback is optional. The dialog closes on any row tap, after the callback
                // returns.
                if ( chooseSystemCallback != null ) {
                    chooseSystemCallback.callback(item);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds one row's views through ButterKnife in its constructor, using the generated row
     * binder.
     */
    class ChooseSystemViewHolder {
        @Bind(R.id.rela_item)
        RelativeLayout mRelaItem;
        @Bind(R.id.tv_system_name)
        TextView mTvSystemName;
        @Bind(R.id.iv_underline)
        ImageView mIvUnderline;

        public ChooseSystemViewHolder( View itemView ) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The click listener reads this field when the tap happens, so the callback may be set before
     * or after show.
     */
    public void setChooseSystemCallback( ChooseSystemCallback chooseSystemCallback ) {
        this.chooseSystemCallback = chooseSystemCallback;
    }
}
