package com.torritra.models.profile

data class TicketInvoiceResponse(
    var invoiceNo: String? = null,
    var invoiceDate: String? = null,
    var invoiceTo: String? = null,
    var url: String? = null,
    var currency: Currency? = null,
    var tickets: List<Ticket?>? = null,
    var quantity: Int? = null,
    var subtotal: Double? = null,
    var discount: Double? = null,
    var processingFee: Double? = null,
    // Set only on the download request body.
    var eventLogo: String? = null,
    var eventName: String? = null,
    var sign: String? = null
) {
    data class Currency(
        var symbol: String? = null
    )

    data class Ticket(
        var price: Int? = null
    )
}
