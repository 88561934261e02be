/*
 * Adds, updates, deletes and looks up invoice entries on the server, passing each result to a
 * ResultCallback. Every method signs its string fields with RequestSigner.sign, using the session
 * tid and token, a method name and a path. The add and update calls then copy each signed key and
 * value into a multipart form, append the image file as a further part when one is given, and send
 * the parts. The other calls send the signed map itself. ResultMapper unwraps every reply except
 * in deleteInvoice, whose callback gets the BaseBean as returned.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.State;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InvoiceApi {

    private final ApiService api;

    @Inject
    public InvoiceApi(ApiService api) {
        this.api = api;
    }

    public void addInvoice(int receiptId,int invoiceTitle, String name, String taxNumber, String bankName, String bankAccount, String companyAdress, String phone, String isDefault, File file, final ResultCallback<State> callback) {
        // The text fields are sent as given, and invoiceTitle is sent as its decimal string.
        Map<String, String> params = new HashMap<>();
        params.put("invoiceTitle", String.valueOf(invoiceTitle));
        params.put("name", name);
        params.put("taxNumber", taxNumber);
        params.put("bankName", bankName);
        params.put("bankAccount", bankAccount);
        params.put("companyAdress", companyAdress);
        params.put("phone", phone);
        params.put("isDefault", isDefault);
        String method = "POST";
        String url = "/v1/invoice/add";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        // The form is built only after signing, so its parts carry exactly the signed keys and
        // values, in the order the key set yields them.
        Object[] array = signatureParams.keySet().toArray();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < array.length; i++) {
            // Concatenating with the empty literal turns the key object back into a String for the
            // part name.
            builder.addFormDataPart("" + array[i], signatureParams.get(array[i]));
        }
        // The image part is added after signing, so the file is not among the values the signer
        // saw. With a null file the form holds only the signed fields.
        if (file != null) {
            // The file contents are read when OkHttp writes the request body, not at this point.
            builder.addFormDataPart("invoiceImage", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        List<MultipartBody.Part> parts = builder.build().parts();

        api.addInvoice(parts)
                .map(new ResultMapper<State>())
                .compose(RxSchedulers.<State>applySchedulers())
                .subscribe(new CallbackObserver<State>(callback));
    }

    public void deleteInvoice(String path, final ResultCallback<BaseBean> callback) {
        // path is placed into the signed path and passed to deleteInvoice as well; no fields are
        // sent.
        HashMap<String, String> params = new HashMap<>();
        String method = "DELETE";
        String url = "/v1/invoice/" + path;
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.deleteInvoice(path, signatureParams)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }


    public void getInvoicesByOrderAmount(String orderAmount, final ResultCallback<List<ReceiptItem>> callback) {
        Map<String, String> params = new HashMap<>();
        // orderAmount is sent as the caller's string, with no formatting here, unlike
        // getRecommendCoupons.
        params.put("orderAmount", orderAmount);
        String method = "GET";
        String url = "/v1/invoice/listByOrderAmount";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getInvoicesByOrderAmount(signatureParams)
                .map(new ResultMapper<List<ReceiptItem>>())
                .compose(RxSchedulers.<List<ReceiptItem>>applySchedulers())
                .subscribe(new CallbackObserver<List<ReceiptItem>>(callback));
    }

    public void getInvoice(String path, final ResultCallback<ReceiptItem> callback) {
        HashMap<String, String> params = new HashMap<>();
        String method = "GET";
        String url = "/v1/invoice/" + path;
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getInvoice(path, signatureParams)
                .map(new ResultMapper<ReceiptItem>())
                .compose(RxSchedulers.<ReceiptItem>applySchedulers())
                .subscribe(new CallbackObserver<ReceiptItem>(callback));

    }

    public void getInvoices(int status, int invoiceTitle, final ResultCallback<List<ReceiptItem>> callback) {
        Map<String, String> params = new HashMap<>();
        // A status of -1 leaves state out entirely. For example, getInvoices(-1, 2, cb) sends only
        // invoiceTitle=2, while getInvoices(0, 2, cb) also sends state=0.
        if (status != -1) {
            params.put("state", String.valueOf(status));
        }
        params.put("invoiceTitle", String.valueOf(invoiceTitle));
        String method = "GET";
        String url = "/v1/invoice/list";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getInvoiceList(signatureParams)
                .map(new ResultMapper<List<ReceiptItem>>())
                .compose(RxSchedulers.<List<ReceiptItem>>applySchedulers())
                .subscribe(new CallbackObserver<List<ReceiptItem>>(callback));

    }

    public void getInvoicesByOrderNo(String orderNo,String outerOrderNo,String type ,final ResultCallback<List<ReceiptItem>> callback) {
        Map<String, String> params = new HashMap<>();
        // saleOrderNo starts as orderNo. With type "2" it is replaced by outerOrderNo. With "1" or
        // any other non-empty type it stays orderNo and type is also sent. When
        // StringUtils.isNotEmpty(type) is false, saleOrderNo stays orderNo and no type field is
        // sent.
        params.put("saleOrderNo", orderNo);
        // the order type decides which order number is sent
        if(StringUtils.isNotEmpty(type)){
            params.put("type", type);
            if(type.equals("2")) {
                params.put("saleOrderNo", outerOrderNo);
            } else if(type.equals("1")) {
                params.put("saleOrderNo", orderNo);
            }
        }
        String method = "GET";
        String url = "/v1/invoice/listByOrderNo";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getInvoicesByOrderNo(signatureParams)
                .map(new ResultMapper<List<ReceiptItem>>())
                .compose(RxSchedulers.<List<ReceiptItem>>applySchedulers())
                .subscribe(new CallbackObserver<List<ReceiptItem>>(callback));

    }

    public void updateInvoice(int id, int invoiceTitle, String name, String taxNumber, String bankName, String bankAccount, String companyAdress, String phone, String isDefault, File file,boolean isDeleteImg, final ResultCallback<State> callback) {
        // Unlike addInvoice, the id goes both into the fields and into the v2 path, and it is
        // passed again as a string to updateInvoice.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("invoiceTitle", String.valueOf(invoiceTitle));
        params.put("name", name);
        params.put("taxNumber", taxNumber);
        params.put("bankName", bankName);
        params.put("bankAccount", bankAccount);
        params.put("companyAdress", companyAdress);
        params.put("phone", phone);
        params.put("isDefault", isDefault);
        // isDeleteImage is sent only when no new file is given: 1 when isDeleteImg is true, else
        // 0. With a file the key is absent and the image part is sent instead, so isDeleteImg has
        // no effect then.
        if(file == null){
            if(isDeleteImg){
                params.put("isDeleteImage", "1");
            }else {
                params.put("isDeleteImage", "0");
            }
        }
        String method = "POST";
        String url = "/v2/invoice/update/" + id;
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        // Same form building as in addInvoice: every signed field becomes a text part before the
        // optional image part.
        Object[] array = signatureParams.keySet().toArray();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < array.length; i++) {
            builder.addFormDataPart("" + array[i], signatureParams.get(array[i]));
        }
        if (file != null) {
            builder.addFormDataPart("invoiceImage", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        List<MultipartBody.Part> parts = builder.build().parts();

        api.updateInvoice(String.valueOf(id), parts)
                .map(new ResultMapper<State>())
                .compose(RxSchedulers.<State>applySchedulers())
                .subscribe(new CallbackObserver<State>(callback));
    }
}
