/*
 * Wraps a single BookOrderList.BooksBean, held in book, which stays null until set.
 */
package com.seldelin.wlyt.mvp.bean.order;

public class BookOrderDetail {

    private BookOrderList.BooksBean book;

    public BookOrderList.BooksBean getBook() {
        return book;
    }

    public void setBook(BookOrderList.BooksBean book) {
        this.book = book;
    }
}
