package com.torritra.database;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import java.util.concurrent.Callable;

public final class QnAQuestionInsertCallable implements Callable<Long> {
    public final CreateQnAQuestionResponse response;
    public final QnaQuestionDaoImpl dao;

    public QnAQuestionInsertCallable(QnaQuestionDaoImpl qnaQuestionDaoImpl, CreateQnAQuestionResponse createQnAQuestionResponse) {
        dao = qnaQuestionDaoImpl;
        this.response = createQnAQuestionResponse;
    }

    @Override
    public final Long call() {
        // setTransactionSuccessful() runs only after insertAndReturnId() returns; endTransaction()
        // runs on every path, including when insertAndReturnId() throws.
        dao.database.beginTransaction();
        try {
            // The value from insertAndReturnId() is returned unchanged.
            Long rowId = dao.insertAdapter.insertAndReturnId(this.response);
            dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            dao.database.endTransaction();
        }
    }
}
