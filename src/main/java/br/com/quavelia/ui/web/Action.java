package br.com.quavelia.ui.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementations are created by class name from QuaveLiaServlet and need a public no-argument
 * constructor.
 */
public interface Action {
	
	void execute(HttpServletRequest request, HttpServletResponse response);
	
}
