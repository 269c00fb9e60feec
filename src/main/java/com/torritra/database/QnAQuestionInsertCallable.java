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
        // l() runs only after e() returns; j() runs on every path, including when e() throws.
        dao.database.c();
        try {
            // The value from e() is returned unchanged.
            Long rowId = dao.insertAdapter.e(this.response);
            dao.database.l();
            return rowId;
        } finally {
            dao.database.j();
        }
    }
}
