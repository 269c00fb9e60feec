package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import ql.d
import ql.k_2

interface QnaRepository2 {

    fun fetchQnaQuestions(request: Request<QnARequest>): k_2<CommonResponse<GetQnAQuestionsResponse>>
    fun getQnaQuestions(): d<GetQnAQuestionsResponse>
    fun insert(getQnAQuestionsResponse: GetQnAQuestionsResponse): d<Long>
    fun getQnaCount(): k_2<Int>
    /**
     * Comments are fetched with the same QnARequest body as questions. Unlike questions, they have
     * no local read, insert or count here.
     */
    fun fetchComments(request: Request<QnARequest>): k_2<CommonResponse<CommentResponse>>

}
