/*
 * Inserts one state-call response through the DAO's insertion adapter inside a transaction and
 * returns the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.statecall.StateCallResponse;

import java.util.concurrent.Callable;

public final class StateCallInsert implements Callable {
    public final StateCallResponse _response;

    public final StateCallDaoImpl dao;

    public StateCallInsert(StateCallDaoImpl stateCallDaoImpl, StateCallResponse stateCallResponse) {
        this.dao = stateCallDaoImpl;
        this._response = stateCallResponse;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // If the insert throws, success is never marked, so endTransaction in finally rolls
            // the transaction back.
            long e = this.dao.__insertionAdapterOfStateCallResponse.insertAndReturnId(this._response);
            this.dao.__db.setTransactionSuccessful();
            return Long.valueOf(e);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
