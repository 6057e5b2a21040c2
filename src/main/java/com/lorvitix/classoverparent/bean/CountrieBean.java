/*
 * Wraps the list of countries, each pairing a dialling code with its title.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Reply of GET /api/dict/countries: the dialling codes.
 */
public class CountrieBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * country_code is a String, so its text, including any leading characters, is kept as sent
         * rather than turned into a number.
         */
        private String country_code;
        private String title;

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
