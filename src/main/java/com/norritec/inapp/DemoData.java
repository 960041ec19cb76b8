/*
 * Parcelable row model for purchasable items, with static helpers that match rows to billing data
 * by productId. indexOfProductId does the lookup for markPurchased and applyPrices, which copy
 * purchase state and prices into each row's iapData. buildProductList turns rows into product
 * query objects. writeToParcel writes the fields in a fixed order, and the reader behind CREATOR
 * must read them back in the same order.
 */
package com.norritec.inapp;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.n_2;

import java.util.ArrayList;
import java.util.List;

import params.ProductParamsBuilder;
import parcel.ParcelCreator;

public class DemoData implements Parcelable {
    public int position;

    public String title;
    public String description;
    public String subtitle;
    public String detail;
    public boolean premium;
    public int count;
    public String price;
    public boolean isSelected;
    public boolean isEnabled;
    public boolean isHeader;
    public boolean isExpanded;
    public int rank;
    public SectionData section;
    public IAPData iapData;
    public boolean checked;

    public String[] names;

    public boolean purchased;
    public boolean hidden;

    /**
     * Strings start as "" and rank as -1; section, iapData and names stay null until a caller sets
     * them.
     */
    public DemoData() {
        position = 0;
        title = "";
        description = "";
        subtitle = "";
        detail = "";
        premium = false;
        count = 0;
        price = "";
        isSelected = false;
        isEnabled = false;
        isHeader = false;
        isExpanded = false;
        rank = -1;
        purchased = false;
        hidden = false;
    }

    // creates an instance without default values
    public DemoData(int i) {}

    /**
     * Returns the index of the last match, because the loop does not stop at the first one; for
     * ids [a, b, a] and a search for a it returns 2, and with no match it returns -1. Every row
     * needs a non-null iapData, or the comparison throws NullPointerException.
     */
    public static int indexOfProductId(ArrayList<DemoData> demoDataList, String productId) {
        int iFind = -1;
        for (int i=0;i<demoDataList.size();i++) {
            DemoData data = demoDataList.get(i);
            if (productId.equals(data.iapData.productId))
            {
                iFind = i;
            }
        }
        return iFind;
    }

    /**
     * Rows whose iapData is null or whose productId is empty are skipped. Each remaining row
     * becomes an n_2 built from a ProductParamsBuilder with product type "inapp".
     */
    public static ArrayList<n_2> buildProductList(ArrayList<DemoData> demoDataList) {
        ArrayList<n_2> productID_List = new ArrayList<>();

        for (int i=0;i<demoDataList.size();i++) {
            DemoData data = demoDataList.get(i);
            if (data.iapData != null && data.iapData.productId.length()!=0) {
                ProductParamsBuilder product = new ProductParamsBuilder(12,false);
                String productId = data.iapData.productId;
                product.productId = productId;
                product.productType = "inapp";
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                productID_List.add(new n_2(product));
            }

        }

        return productID_List;

    }

    /**
     * Sets iapData.purchased on the matching rows and leaves the row's own purchased flag
     * untouched.
     */
    public static void markPurchased(ArrayList<DemoData> demoDataList, List<Purchase> purchaseList) {

        // A null list is only logged, and no row changes.
        if (purchaseList==null)
        {
            Log.d("iap","set_buy: m_purchaseList=null");
            return;
        }

        for (int i=0;i<purchaseList.size();i++) {
            Purchase purchase = purchaseList.get(i);
            ArrayList<String> sku_list = purchase.a();
            // Purchases with no sku are skipped, and only the first sku is matched against the
            // rows.
            if (sku_list.size()==0) continue;
            String productId = sku_list.get(0);

            int iFind = indexOfProductId(demoDataList,productId);
            if (iFind!=-1)
            {
                DemoData demoData = demoDataList.get(iFind);
                demoData.iapData.purchased=true;
                demoDataList.set(iFind,demoData);        //modify
            }
        }
    }


    /**
     * Reads each details object's product id from field c and its price from a().a, then writes
     * the price into the matching row's iapData; ids with no matching row are ignored.
     */
    public static void applyPrices(ArrayList<i_2> productDetailsList, ArrayList<DemoData> demoDataList) {
        for(int i = 0; i < productDetailsList.size() ; i++ )
        {
            i_2 details = productDetailsList.get(i);
            String productId = details.c;
            String price = details.a().a;

            int iFind = indexOfProductId(demoDataList,productId);
            if (iFind!=-1)
            {
                DemoData demoData = demoDataList.get(iFind);
                demoData.iapData.price = price;
                demoDataList.set(iFind,demoData);        //modify
            }
        }
    }

    /**
     * Order is rank, position, five strings, premium and count as ints, section and iapData as
     * nested parcelables, five flags as 1 or 0, names, then purchased and hidden.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(detail);
        dest.writeString(price);
        dest.writeString(subtitle);
        dest.writeInt(premium ? 1 : 0);
        dest.writeInt(count);
        dest.writeParcelable(section, flags);
        dest.writeParcelable(iapData, flags);

        dest.writeInt((checked? 1 : 0));
        dest.writeInt((isSelected ? 1 : 0));
        dest.writeInt((isEnabled ? 1 : 0));
        dest.writeInt((isHeader ? 1 : 0));
        dest.writeInt((isExpanded ? 1 : 0));
        dest.writeStringArray(names);
        dest.writeInt((purchased ? 1 : 0));
        dest.writeInt((hidden ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<DemoData> CREATOR = new ParcelCreator(28);
}
