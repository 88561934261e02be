/*
 * Fills the four presenter fields of a CreateReceiptActivity from Dagger Providers. The providers
 * are kept from construction, and each injectMembers call takes one value from every provider in a
 * fixed order. The static inject helpers set one field from a provider the caller passes in. Field
 * names do not match provider names: ReceiptPresenter3 goes to presenter, AddressPresenter to
 * addressPresenter, ReceiptPresenter to itemPresenter and ReceiptPresenter2 to orderPresenter.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import com.seldelin.wlyt.presenter.AddressPresenter;
import com.seldelin.wlyt.presenter.ReceiptPresenter;
import com.seldelin.wlyt.presenter.ReceiptPresenter2;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateReceiptActivity_MembersInjector implements MembersInjector<CreateReceiptActivity> {
    private final Provider<ReceiptPresenter3> receiptPresenterProvider;
    private final Provider<AddressPresenter> addressListPresenterProvider;
    private final Provider<ReceiptPresenter> receiptItemListPresenterProvider;
    private final Provider<ReceiptPresenter2> receiptItemPresenterProvider;

    /**
     * Only stores the providers and never calls them, so no presenter is obtained until injection.
     * Null providers are not rejected here and would fail later on get().
     */
    public CreateReceiptActivity_MembersInjector(Provider<ReceiptPresenter3> receiptPresenterProvider, Provider<AddressPresenter> addressListPresenterProvider, Provider<ReceiptPresenter> receiptItemListPresenterProvider, Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
        this.receiptPresenterProvider = receiptPresenterProvider;
        this.addressListPresenterProvider = addressListPresenterProvider;
        this.receiptItemListPresenterProvider = receiptItemListPresenterProvider;
        this.receiptItemPresenterProvider = receiptItemPresenterProvider;
    }

    /**
     * Static factory that does the same work as the constructor and returns it typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<CreateReceiptActivity> create(Provider<ReceiptPresenter3> receiptPresenterProvider,
                                                                Provider<AddressPresenter> addressListPresenterProvider, Provider<ReceiptPresenter> receiptItemListPresenterProvider,
                                                                Provider<ReceiptPresenter2> receiptItemPresenterProvider) {
        return new CreateReceiptActivity_MembersInjector(receiptPresenterProvider, addressListPresenterProvider, receiptItemListPresenterProvider, receiptItemPresenterProvider);
    }

    @Override
    public void injectMembers(CreateReceiptActivity instance) {
        // Rejects a null target before any provider is asked for a value, so a failed call obtains
        // no presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.receiptPresenterProvider.get();
        instance.addressPresenter = this.addressListPresenterProvider.get();
        instance.itemPresenter = this.receiptItemListPresenterProvider.get();
        instance.orderPresenter = this.receiptItemPresenterProvider.get();
    }

    /**
     * Sets only presenter. Unlike injectMembers it does not check instance for null.
     */
    public static void injectReceiptPresenter(CreateReceiptActivity instance, Provider<ReceiptPresenter3> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAddressListPresenter(CreateReceiptActivity instance, Provider<AddressPresenter> addressPresenterProvider) {
        instance.addressPresenter = addressPresenterProvider.get();
    }

    /**
     * Despite the method name, this writes orderPresenter from a ReceiptPresenter2 provider, the
     * same as injectMembers does.
     */
    public static void injectReceiptItemPresenter(CreateReceiptActivity instance, Provider<ReceiptPresenter2> receiptPresenterProvider) {
        instance.orderPresenter = receiptPresenterProvider.get();
    }

    /**
     * Writes itemPresenter from a ReceiptPresenter provider. This helper and the one above are
     * named after each other's provider fields, so check the target field, not the name.
     */
    public static void injectReceiptItemListPresenter(CreateReceiptActivity instance, Provider<ReceiptPresenter> itemPresenterProvider) {
        instance.itemPresenter = itemPresenterProvider.get();
    }

}
