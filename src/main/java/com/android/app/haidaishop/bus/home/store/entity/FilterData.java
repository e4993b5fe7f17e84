/*
 * Holds the option lists of a filter popup, one list per kind of filter, each starting empty.
 * Every option extends Option, which fixes a display name at construction and keeps a mutable
 * check flag. Each subclass adds the value or values for its filter. The getters return the live
 * lists, so callers that add options or toggle check flags change this object directly. The
 * setters replace a whole list.
 */
package com.android.app.haidaishop.bus.home.store.entity;

import java.util.ArrayList;

/**
 * Option lists of a filter popup, one per StoreFilterAdapter sort. Each option carries its label,
 * the value sent to the server and whether it is checked.
 */
public class FilterData {

    /**
     * Lists start empty rather than null, so callers can iterate before any setter runs. A setter
     * can still store null.
     */
    private ArrayList<Status> status = new ArrayList<>();
    private ArrayList<Cancel> cancel = new ArrayList<>();
    private ArrayList<Documentary> documentary = new ArrayList<>();
    private ArrayList<Diff> diffs = new ArrayList<>();
    private ArrayList<SaleType> saleTypes = new ArrayList<>();

    public ArrayList<Status> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<Status> status) {
        this.status = status;
    }

    public ArrayList<Cancel> getCancel() {
        return cancel;
    }

    public void setCancel(ArrayList<Cancel> cancel) {
        this.cancel = cancel;
    }

    public ArrayList<Documentary> getDocumentary() {
        return documentary;
    }

    public void setDocumentary(ArrayList<Documentary> documentary) {
        this.documentary = documentary;
    }

    public ArrayList<Diff> getDiffs() {
        return diffs;
    }

    public void setDiffs(ArrayList<Diff> diffs) {
        this.diffs = diffs;
    }

    public ArrayList<SaleType> getSaleTypes() {
        return saleTypes;
    }

    public void setSaleTypes(ArrayList<SaleType> saleTypes) {
        this.saleTypes = saleTypes;
    }

    /** A checkable option: label and check state. */
    public static class Option {
        /**
         * The name is final; only the check state changes after construction.
         */
        private final String name;
        private boolean check;

        /**
         * Package-private, so code outside this package builds options through the public subclass
         * constructors.
         */
        Option(String name, boolean check) {
            this.name = name;
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /** Order status; type groups the options that filter the same field ("0"/"1"). */
    public static class Status extends Option {
        /**
         * status is the filter value itself; type is kept apart from it and only groups options
         * that filter the same field.
         */
        private final String status;
        private final String type;

        public Status(String name, String status, String type, boolean check) {
            super(name, check);
            this.status = status;
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }

    /** Normal or cancelled (ENABLE / CANCELED). */
    public static class Cancel extends Option {
        private final String status;

        public Cancel(String name, String status, boolean check) {
            super(name, check);
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /** Transfer with or without a difference (DIFFERENCE / NO_DIFFERENCE). */
    public static class Diff extends Option {
        private final String status;

        public Diff(String name, String status, boolean check) {
            super(name, check);
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /** A merchandiser: user id and user status (MerchandiserUserDo.STATUS). */
    public static class Documentary extends Option {
        /**
         * A boxed Long, so the id can be null.
         */
        private final Long id;
        private final String status;

        /**
         * The argument order differs from the other subclasses: the check flag comes before status
         * here.
         */
        public Documentary(String name, Long id, boolean check, String status) {
            super(name, check);
            this.id = id;
            this.status = status;
        }

        public Long getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }

    /** Sale type of the order's goods (NORMAL_SALE, CHANGE_BACK_ORDER, RETURN_GOODS). */
    public static class SaleType extends Option {
        /**
         * This subclass stores its value in a field named type, where the others use status.
         */
        private final String type;

        public SaleType(String name, String type, boolean check) {
            super(name, check);
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
