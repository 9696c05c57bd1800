/*
 * Gives typed access to the views of the fragment_recomendations layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the layout and hand its root to bind, which
 * can also be called on a view inflated elsewhere. bind looks up all twenty-three child views by
 * id and throws, naming the first one that is absent. Otherwise it builds an instance whose fields
 * stay fixed, with the root available through getRoot.
 */
package com.bluetooth.scanner.finder.auto.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.scanner.finder.auto.connect.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRecomendationsBinding implements ViewBinding {
    /**
     * Private root of the layout, handed out by getRoot as a LinearLayoutCompat; the cast in bind
     * guarantees it is that class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView cvConnectedDevices;

    @NonNull
    public final CardView cvFindDevice;

    @NonNull
    public final CardView cvManualConnect;

    /**
     * The four tip cards are MaterialCardView, while the three cards above are plain CardView; the
     * assignments in bind require each found view to match its declared class.
     */
    @NonNull
    public final MaterialCardView cvTip1;

    @NonNull
    public final MaterialCardView cvTip2;

    @NonNull
    public final MaterialCardView cvTip3;

    @NonNull
    public final MaterialCardView cvTip4;

    @NonNull
    public final AppCompatImageButton ibBack;

    /**
     * Declared as AppCompatTextView, unlike ibBack and ibSettings beside it, which are
     * AppCompatImageButton; a lookup that returns another class fails in bind.
     */
    @NonNull
    public final AppCompatTextView ibGetPro;

    @NonNull
    public final AppCompatImageButton ibSettings;

    @NonNull
    public final LinearLayoutCompat llNewFeatures;

    @NonNull
    public final LinearLayoutCompat llToolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvDescr1;

    @NonNull
    public final AppCompatTextView tvDescr2;

    @NonNull
    public final AppCompatTextView tvDescr3;

    @NonNull
    public final AppCompatTextView tvDescr4;

    @NonNull
    public final AppCompatTextView tvTipsTitle;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null;
     * it performs no checks of its own.
     */
    private FragmentRecomendationsBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvConnectedDevices,
            @NonNull CardView cvFindDevice, @NonNull CardView cvManualConnect, @NonNull MaterialCardView cvTip1,
            @NonNull MaterialCardView cvTip2, @NonNull MaterialCardView cvTip3, @NonNull MaterialCardView cvTip4,
            @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibGetPro,
            @NonNull AppCompatImageButton ibSettings, @NonNull LinearLayoutCompat llNewFeatures,
            @NonNull LinearLayoutCompat llToolbar, @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvDescr1,
            @NonNull AppCompatTextView tvDescr2, @NonNull AppCompatTextView tvDescr3,
            @NonNull AppCompatTextView tvDescr4, @NonNull AppCompatTextView tvTipsTitle,
            @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
            @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4,
            @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.cvConnectedDevices = cvConnectedDevices;
        this.cvFindDevice = cvFindDevice;
        this.cvManualConnect = cvManualConnect;
        this.cvTip1 = cvTip1;
        this.cvTip2 = cvTip2;
        this.cvTip3 = cvTip3;
        this.cvTip4 = cvTip4;
        this.ibBack = ibBack;
        this.ibGetPro = ibGetPro;
        this.ibSettings = ibSettings;
        this.llNewFeatures = llNewFeatures;
        this.llToolbar = llToolbar;
        this.scrollView = scrollView;
        this.tvDescr1 = tvDescr1;
        this.tvDescr2 = tvDescr2;
        this.tvDescr3 = tvDescr3;
        this.tvDescr4 = tvDescr4;
        this.tvTipsTitle = tvTipsTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Satisfies ViewBinding.getRoot with a narrower return type, so callers can use
     * LinearLayoutCompat methods on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflation: it passes a null parent and false, so the root's own
     * layout params from the XML are dropped and the caller attaches the view later.
     */
    @NonNull
    public static FragmentRecomendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecomendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, because inflate would then return
        // the parent, and bind must receive the layout's root to search its children and cast it.
        View root = inflater.inflate(R.layout.fragment_recomendations, parent, false);
        // A true flag with a null parent reaches addView on null, so attachToParent set to true
        // requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecomendationsBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failing id survives the break and can be named in the
        // error.
        int id;
        // Twenty-three lookups run in this fixed order; the first null breaks out, so only that
        // view is reported even if others are also absent.
        missingId: {
            id = R.id.cvConnectedDevices;
            CardView cvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
            if (cvConnectedDevices == null) {
                break missingId;
            }

            id = R.id.cvFindDevice;
            CardView cvFindDevice = ViewBindings.findChildViewById(rootView, id);
            if (cvFindDevice == null) {
                break missingId;
            }

            id = R.id.cvManualConnect;
            CardView cvManualConnect = ViewBindings.findChildViewById(rootView, id);
            if (cvManualConnect == null) {
                break missingId;
            }

            id = R.id.cvTip1;
            MaterialCardView cvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (cvTip1 == null) {
                break missingId;
            }

            id = R.id.cvTip2;
            MaterialCardView cvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (cvTip2 == null) {
                break missingId;
            }

            id = R.id.cvTip3;
            MaterialCardView cvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (cvTip3 == null) {
                break missingId;
            }

            id = R.id.cvTip4;
            MaterialCardView cvTip4 = ViewBindings.findChildViewById(rootView, id);
            if (cvTip4 == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            // findChildViewById infers its type from the variable, so a different widget class
            // under ibGetPro surfaces here as a ClassCastException rather than as the missing-view
            // error.
            id = R.id.ibGetPro;
            AppCompatTextView ibGetPro = ViewBindings.findChildViewById(rootView, id);
            if (ibGetPro == null) {
                break missingId;
            }

            id = R.id.ibSettings;
            AppCompatImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
            if (ibSettings == null) {
                break missingId;
            }

            id = R.id.llNewFeatures;
            LinearLayoutCompat llNewFeatures = ViewBindings.findChildViewById(rootView, id);
            if (llNewFeatures == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            // If, say, scrollView were absent, id would hold R.id.scrollView and every lookup
            // below, tvDescr1 through tvToolbarTitle, would be skipped.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvDescr1;
            AppCompatTextView tvDescr1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr1 == null) {
                break missingId;
            }

            id = R.id.tvDescr2;
            AppCompatTextView tvDescr2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr2 == null) {
                break missingId;
            }

            id = R.id.tvDescr3;
            AppCompatTextView tvDescr3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr3 == null) {
                break missingId;
            }

            id = R.id.tvDescr4;
            AppCompatTextView tvDescr4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr4 == null) {
                break missingId;
            }

            id = R.id.tvTipsTitle;
            AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvTitle4;
            AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            // Last lookup; passing it means every field of the binding will be non-null, matching
            // the NonNull annotations.
            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Casting rootView ties this binding to layouts whose root is a LinearLayoutCompat;
            // bind on any other root throws a ClassCastException here, after all children were
            // found.
            return new FragmentRecomendationsBinding((LinearLayoutCompat) rootView, cvConnectedDevices, cvFindDevice,
                    cvManualConnect, cvTip1, cvTip2, cvTip3, cvTip4, ibBack, ibGetPro, ibSettings, llNewFeatures,
                    llToolbar, scrollView, tvDescr1, tvDescr2, tvDescr3, tvDescr4, tvTipsTitle, tvTitle1, tvTitle2,
                    tvTitle3, tvTitle4, tvToolbarTitle);
        }
        // getResourceName gives the full name of the id, such as one ending in id/tvTitle3 when
        // that lookup failed; an id unknown to the resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that name, so a crash log points directly to the
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
