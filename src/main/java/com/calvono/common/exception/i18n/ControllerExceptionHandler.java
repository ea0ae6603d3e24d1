/*
 * Spring MVC resolver that turns any exception thrown by a controller into a translated message
 * and an error response. Base exceptions, binding errors, type mismatches and duplicate keys each
 * map to a message code, which is looked up in the injected message source for the request locale.
 * Anything unmatched, or whose code has no message, is logged as an error and gets the fixed
 * unknown-error text. Ajax requests receive only a status code, and other requests are forwarded
 * to the configured error view.
 */
package com.calvono.common.exception.i18n;

import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.TypeMismatchException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.AbstractView;

public class ControllerExceptionHandler implements HandlerExceptionResolver {

    /** 错误页面 */
    private static final String ERROR_VIEW = "error";

    private static Logger logger = Logger.getLogger(ControllerExceptionHandler.class);

    /**
     * Must be set before any exception is resolved, because tranMsg calls it directly.
     */
    private MessageSource messageSource;

    /** 错误响应页面 */
    private String errorView = ERROR_VIEW;
    /** 未知异常错误提示 */
    private String unknownError = "未知错误";
    /** 数据绑定错误代号 */
    private String bindErrorCode = "param_bind_error";
    /** 数据已存在代码 */
    private String duplicateKeyErrorCode = "data_exists";

    public ModelAndView resolveException(HttpServletRequest request,
            HttpServletResponse resp, Object handler, Exception e) {
        String msg = null;
        // A base exception is logged at its own level only when its code translates; otherwise msg
        // stays null and the exception is logged as an error further down.
        if (e instanceof BaseException) {
            BaseException be = (BaseException) e;
            msg = tranMsg(be.getMsgCode(), be.getParams(), request);
            if (msg != null) {
                be.log(logger, msg);
            }
        }
        if (e instanceof BindException) {
            BindException be = (BindException) e;
            FieldError fieldError = be.getBindingResult().getFieldError();
            // The rejected value of the first field error becomes message argument {0}; null when
            // there are only global errors.
            msg = tranMsg(bindErrorCode, new Object[] { fieldError == null ? null : fieldError.getRejectedValue() }, request);
            logger.debug(e.getMessage(), e);
        }
        // The raw value that failed conversion, turned into a string (null becomes "null"), fills
        // {0} of the same bind-error message.
        if (e instanceof TypeMismatchException) {
            TypeMismatchException te = (TypeMismatchException) e;
            msg = tranMsg(bindErrorCode, new Object[] { te.getValue() + "" }, request);
            logger.debug(e.getMessage(), e);
        }
        // The duplicate-key message takes no arguments.
        if (e instanceof DuplicateKeyException) {
            msg = tranMsg(duplicateKeyErrorCode, new Object[] {}, request);
            logger.debug(e.getMessage(), e);
        }
        // Reached for unhandled exception types and for any code missing from the message source;
        // the request URL is logged to locate the failing call.
        if (msg == null) {
            logger.error("requestURL:" + request.getRequestURL());
            logger.error(e.getMessage(), e);
            msg = unknownError;
        }
        // Ajax callers get no message text: 401 for an access exception, 500 for everything else,
        // and an empty body written by an inline view.
        if (isAjaxRequest(request)) {
            if (e instanceof AccessException) {
                resp.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            } else {
                resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
            ModelAndView mv = new ModelAndView();
            mv.setView(new AbstractView() {
                @Override
                protected void renderMergedOutputModel(Map<String, Object> model,
                        HttpServletRequest request, HttpServletResponse response)
                        throws Exception {
                    response.getWriter().write("");
                    response.getWriter().flush();
                }
            });
            return mv;
        }
        // Non-Ajax requests render the error view with the translated text under errorInfo and the
        // exception itself under error.
        ModelAndView mv = new ModelAndView();
        mv.setViewName(errorView);
        mv.addObject("errorInfo", msg);
        mv.addObject("error", e);
        return mv;
    }

    /**
     * Resolves a message code against the request locale, falling back to the JVM default; a
     * missing code is logged as a warning and returns null, which callers treat as untranslated.
     */
    protected String tranMsg(String msgCode, Object[] params,
            HttpServletRequest request) {
        Locale locale = request.getLocale();
        try {
            return messageSource.getMessage(msgCode, params,
                    locale == null ? Locale.getDefault() : locale);
        } catch (NoSuchMessageException e) {
            logger.warn("cannot find message code", e);
        }
        return null;
    }

    private boolean isAjaxRequest(HttpServletRequest request)
    {
        // Only an exact, case-sensitive "XMLHttpRequest" value marks the request as Ajax; a
        // missing header means a normal page request.
        String requestedWith = request.getHeader("x-requested-with");
        if (requestedWith != null && "XMLHttpRequest".equals(requestedWith))
            return true;
        else
            return false;
    }

    @Autowired
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    public void setErrorView(String errorView) {
        this.errorView = errorView;
    }

    public void setUnknownError(String unknownError) {
        this.unknownError = unknownError;
    }

    public void setBindErrorCode(String bindErrorCode) {
        this.bindErrorCode = bindErrorCode;
    }

    public void setDuplicateKeyErrorCode(String duplicateKeyErrorCode) {
        this.duplicateKeyErrorCode = duplicateKeyErrorCode;
    }

}
