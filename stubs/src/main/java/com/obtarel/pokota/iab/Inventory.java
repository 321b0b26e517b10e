// Stand-in for the in-app billing v3 helper (Inventory of Google's IabHelper sample): the purchases the store still owns.
package com.obtarel.pokota.iab;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    final List<Purchase> purchases = new ArrayList<>();

    public List<Purchase> getAllPurchases() { return new ArrayList<>(purchases); }
}
