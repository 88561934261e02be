/*
 * A list of appointment entries. Only the nested AppointmentsBean is Serializable, so single
 * entries can be put in an Intent or Bundle, but the whole wrapper cannot.
 */
package com.seldelin.wlyt.mvp.bean.order;

import java.io.Serializable;
import java.util.List;

public class BookYYOrderList {

    private List<AppointmentsBean> appointments;

    public List<AppointmentsBean> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<AppointmentsBean> appointments) {
        this.appointments = appointments;
    }

    public static class AppointmentsBean implements Serializable {

        /**
         * created, sale_time and status are primitive ints that read 0 when never set. As ints
         * they cannot exceed 2,147,483,647.
         */
        private int created;
        private String description;
        /**
         * The snake-case accessor names follow the field names as written.
         */
        private String goods_name;
        private int sale_time;
        private int status;

        public int getCreated() {
            return created;
        }

        public String getDescription() {
            return description;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getSale_time() {
            return sale_time;
        }

        public int getStatus() {
            return status;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setSale_time(int sale_time) {
            this.sale_time = sale_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
