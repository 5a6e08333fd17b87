package com.lanvedor.jid;

/** The address of a business account; its text keys the catalog's data. */
public final class UserJid {
    public final String raw;

    public UserJid(String raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        return raw;
    }
}
